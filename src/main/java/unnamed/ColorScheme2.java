/*
 * Immutable value that holds ten colors packed as longs and gives them value equality and hashing.
 * equals compares each pair of fields through ColorComparator.equal instead of raw ==, so
 * ColorComparator decides when two colors count as the same. hashCode folds the fields in
 * declaration order with a multiplier of 31, so the field order is part of every hash value.
 */
package unnamed;

public final class ColorScheme2 {
    public final long color1;
    public final long color2;
    public final long color3;
    public final long color4;
    public final long color5;
    public final long color6;
    public final long color7;
    public final long color8;
    public final long color9;
    public final long color10;

    public ColorScheme2(long color1, long color2, long color3, long color4, long color5, long color6, long color7, long color8, long color9, long color10) {
        this.color1 = color1;
        this.color2 = color2;
        this.color3 = color3;
        this.color4 = color4;
        this.color5 = color5;
        this.color6 = color6;
        this.color7 = color7;
        this.color8 = color8;
        this.color9 = color9;
        this.color10 = color10;
    }

    @Override
    public final boolean equals(Object obj) {
        // The same instance returns true at once. Any other object that is not a ColorScheme2,
        // including null because instanceof fails on null, returns false.
        if (this != obj) {
            if (obj instanceof ColorScheme2) {
                ColorScheme2 that = (ColorScheme2) obj;
                if (ColorComparator.equal(this.color1, that.color1) && ColorComparator.equal(color2, that.color2) && ColorComparator.equal(color3, that.color3) && ColorComparator.equal(color4, that.color4) && ColorComparator.equal(color5, that.color5) && ColorComparator.equal(color6, that.color6) && ColorComparator.equal(color7, that.color7) && ColorComparator.equal(color8, that.color8) && ColorComparator.equal(color9, that.color9) && ColorComparator.equal(color10, that.color10)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The chain starts from color1's hash times 31, and each combineLongHash call mixes in
        // color2 through color9 in turn. color10's hash is added outside the chain. Reordering any
        // argument changes the resulting hash.
        return Long.hashCode(this.color10) + CommonHelpers.combineLongHash(CommonHelpers.combineLongHash(CommonHelpers.combineLongHash(CommonHelpers.combineLongHash(CommonHelpers.combineLongHash(CommonHelpers.combineLongHash(CommonHelpers.combineLongHash(CommonHelpers.combineLongHash(Long.hashCode(this.color1) * 31, 31, this.color2), 31, this.color3), 31, this.color4), 31, this.color5), 31, this.color6), 31, this.color7), 31, this.color8), 31, this.color9);
    }
}

/*
 * Holds three booleans derived from an int, where only bit value 4 of the input matters; equality
 * and hashing cover all three flags.
 */
package unnamed;

public final class FlagSet {
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final boolean thirdFlag;

    public FlagSet(int flags) {
        // The first and second flags are always true. The third is true only when bit 4 is set:
        // flags 6 masks to 4, so true, while 3 masks to 0, so false.
        flags &= 4;
        boolean third = true;
        boolean first = true;
        if (flags == 0) {
            third = false;
        }

        this.firstFlag = first;
        this.secondFlag = true;
        this.thirdFlag = third;
    }

    @Override
    public final boolean equals(Object other) {
        boolean result = true;
        if (this != other) {
            result = false;
            if (other instanceof FlagSet) {
                FlagSet flagSet = (FlagSet) other;
                if (this.firstFlag == flagSet.firstFlag && this.secondFlag == flagSet.secondFlag && this.thirdFlag == flagSet.thirdFlag) {
                    result = true;
                }
            }
        }

        return result;
    }

    @Override
    public final int hashCode() {
        // Constants 1, hash(true) and 2 are folded in beside the three flags, so equal instances
        // always hash alike.
        int hash = ((((Boolean.hashCode(this.firstFlag) * 31 + Boolean.hashCode(this.secondFlag)) * 31 + 1) * 31) + Boolean.hashCode(this.thirdFlag)) * 31;
        return ((Boolean.hashCode(true) + hash) * 31 + 2) * 31;
    }
}

/*
 * Wraps one int so that it compares and hashes by that value alone; toString builds its text
 * through the static describe, which needs no instance, so a bare int and a wrapped one print the
 * same.
 */
package unnamed;

public final class Vertical {

    public final int value;

    public Vertical(int v) {
        this.value = v;
    }

    /**
     * Works on a bare int without an instance; 5 gives "Vertical(value=5)".
     */
    public static String describe(int v) {
        return EnumLabels.concatWithChar("Vertical(value=", v, ')');
    }

    @Override
    public final boolean equals(Object o) {
        // Only another Vertical holding the same int is equal; null or any other type gives false.
        if (o instanceof Vertical) {
            int otherValue = ((Vertical) o).value;
            if (this.value == otherValue) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.value);
    }

    @Override
    public final String toString() {
        return describe(this.value);
    }

    public static final Vertical of(int v) {
        return new Vertical(v);
    }
}

/*
 * Wraps one int with value equality; toString and the static describe both build the
 * "Horizontal(value=" text through EnumLabels.concatWithChar, closing it with ')'.
 */
package unnamed;

public final class Horizontal {

    public final int value;

    public Horizontal(int v) {
        this.value = v;
    }

    public static String describe(int v) {
        return EnumLabels.concatWithChar("Horizontal(value=", v, ')');
    }

    @Override
    public final boolean equals(Object o) {
        // instanceof is false for null and for other types, so those reach the final false.
        if (o instanceof Horizontal) {
            int otherValue = ((Horizontal) o).value;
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

    public static final Horizontal of(int v) {
        return new Horizontal(v);
    }
}

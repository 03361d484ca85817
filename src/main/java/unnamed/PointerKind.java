/*
 * Wraps an integer pointer-type code. Equality and hashCode compare only the code, and toString
 * turns the code into a readable name through nameOf.
 */
package unnamed;

public final class PointerKind {

    public final int value;

    public PointerKind(int value) {
        this.value = value;
    }

    public final int getValue() {
        return this.value;
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof PointerKind)) {
            return false;
        }
        int otherValue = ((PointerKind) other).value;
        return this.value == otherValue;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.value);
    }

    @Override
    public final String toString() {
        return nameOf(this.value);
    }

    public static final PointerKind of(int v) {
        PointerKind pointerKind;
        pointerKind = new PointerKind(v);
        return pointerKind;
    }

    /**
     * Compares two raw codes directly, matching what equals does on wrapped instances without
     * creating them.
     */
    public static final boolean isSame(int first, int second) {
        return first == second;
    }

    /**
     * Codes 1 to 4 give Touch, Mouse, Stylus and Eraser, and every other value, including 0 and
     * negatives, gives "Unknown"; for example, of(3).toString() returns "Stylus".
     */
    public static String nameOf(int eventType) {
        switch (eventType) {
            case 1:
                return "Touch";
            case 2:
                return "Mouse";
            case 3:
                return "Stylus";
            case 4:
                return "Eraser";
            default:
                return "Unknown";
        }
    }
}

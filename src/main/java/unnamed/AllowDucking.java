/*
 * Singleton focus-policy value built with the constant 2; every AllowDucking instance equals every
 * other, so the fixed hash code and name keep equality consistent.
 */
package unnamed;

public final class AllowDucking extends FocusPolicy {
    public static final AllowDucking INSTANCE = new AllowDucking(2);

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof AllowDucking;
    }

    @Override
    public final int hashCode() {
        return 1109382032;
    }

    @Override
    public final String toString() {
        return "AllowDucking";
    }

    public AllowDucking(int value) {
        super(value);
    }
}

/*
 * Stateless marker value: every Center equals every other Center, hashes to the constant
 * Integer.hashCode(3) and prints as Center.
 */
package unnamed;

public final class Center {
    @Override
    public final boolean equals(Object other) {
        return other instanceof Center;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(3);
    }

    @Override
    public final String toString() {
        return "Center";
    }
}

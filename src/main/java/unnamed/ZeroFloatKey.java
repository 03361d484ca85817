/*
 * Every instance equals every other instance, because the class is final and the float comparison
 * always compares 0.0F with itself. Every instance also returns the same fixed hash code, so any
 * instance behaves as one interchangeable key.
 */
package unnamed;

public final class ZeroFloatKey {
    @Override
    public final int hashCode() {
        return Float.floatToIntBits(0.0F) + 16337;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other != null && ZeroFloatKey.class == other.getClass()) {
            ZeroFloatKey that = (ZeroFloatKey) other;
            return Float.compare(0.0F, 0.0F) == 0;
        } else {
            return false;
        }
    }
}

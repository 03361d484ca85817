package unnamed;

/**
 * Hash helpers for the open hash tables (InteropUtils.findEntryIndex).
 */
public final class HashUtils {
    private HashUtils() {
    }

    /**
     * Spreads the key's hashCode (0 for null) over all bits, as Guava's collection hash tables
     * do: multiply, rotate left by 15, multiply again.
     */
    public static int smearedHash(Object key) {
        int hashCode = key == null ? 0 : key.hashCode();
        return 0x1b873593 * Integer.rotateLeft(hashCode * 0xcc9e2d51, 15);
    }
}

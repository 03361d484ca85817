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

    /** One hash step over a boolean field, as HashCodes.combine: (hash + the boolean's hash) * factor. */
    public static int mixBoolean(int hash, int factor, boolean value) {
        return HashCodes.combine(hash, factor, value);
    }
}

package unnamed;

/**
 * Keys of list entries.
 */
public final class KeyUtils {
    private KeyUtils() {
    }

    /** The id with its list's prefix in front, e.g. "subs#" + id, so ids of different lists never clash. */
    public static String prefixed(Object id, String prefix) {
        return prefix + id;
    }
}

package unnamed;

/**
 * Keys of lookup results, compared to skip rebuilding a view for the same result.
 */
public final class ResultKeys {
    private ResultKeys() {
    }

    /**
     * The result's request key, or null for no result.
     */
    public static String keyOf(DictResult dict) {
        return dict != null ? dict.key : null;
    }
}

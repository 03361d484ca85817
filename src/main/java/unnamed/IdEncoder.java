package unnamed;

/**
 * Prints an id the way DialogSessionContext.toString shows its folder id: through the id's value
 * class (a Kotlin value class prints as Name(value=...)), not raw.
 */
public final class IdEncoder {
    private IdEncoder() {
    }

    public static String encode(String id) {
        return "FolderId(value=" + id + ")";
    }
}

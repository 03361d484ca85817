package unnamed;

/** Helpers for enum values held as ints (counting from 1, 0 for null). */
public final class PartialNumberAppender {
    private PartialNumberAppender() {
    }

    /**
     * The name of a token response code (TokenResult): 1 OK, 2 BAD_CONFIG, 3 AUTH_ERROR; any
     * other value, 0 included, reads "null".
     */
    public static String responseCodeName(int code) {
        switch (code) {
            case 1:
                return "OK";
            case 2:
                return "BAD_CONFIG";
            case 3:
                return "AUTH_ERROR";
            default:
                return "null";
        }
    }

    /**
     * Finishes a toString: appends value and then the closing character, and returns the text
     * (TransitionData ends with its effects map and ')').
     */
    public static String appendEntries(StringBuilder builder, Object value, char end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }

    /**
     * The name of an option held as an int (ResourceIdProvider.getResName: None 0, Alice 3, the fixed
     * value 4, OcrTranslation 6). Only HomeContent, which nothing reaches, asks for it; the names
     * are not in the tree.
     */
    public static String getResourceName(int value) {
        throw new UnsupportedOperationException("ResourceIdProvider.getResName: option names not in the tree");
    }

    /**
     * The message of a link-auth failure (LinkAuthException) from its error code. GUESS: the
     * codes' names are not in the tree, so the message is the code itself.
     */
    public static String describe(int errorCode) {
        return String.valueOf(errorCode);
    }
}

package unnamed.arouter;

/**
 * Named only by ActionRouter's default kind, which nothing builds: the failure result it returns;
 * the call it makes, no body known (not unnamed.TextEditor, the query-result helpers).
 */
public final class TextEditor {
    private TextEditor() {
    }

    public static Object failure(ErrorCode code, String message) {
        throw new UnsupportedOperationException("ActionRouter default kind: the failure result (" + code + ") is not in the tree");
    }
}

package unnamed;

/**
 * How a directive ended.
 */
public enum DirectiveCompletionResult {
    FAILURE,
    SUCCESS,
    CANCELED
}

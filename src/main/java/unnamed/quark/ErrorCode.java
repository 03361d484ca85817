package unnamed.quark;

/**
 * The code of an ErrorInfo from the voice assistant's capability and endpoint calls (not
 * unnamed.ErrorCode, the app's translation error codes).
 */
public enum ErrorCode {
    GENERIC,
    FAILED_PRECONDITION,
    ALREADY_EXISTS,
    NOT_FOUND,
    UNAVAILABLE,
    INTERNAL
}

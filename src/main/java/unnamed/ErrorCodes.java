package unnamed;

/**
 * Codes of the failures ActionDispatcher returns itself (in an ErrorInfo), before the assistant it
 * forwards to is there.
 */
// GUESS: only the one code the tree names; the assistant's own codes are unnamed.quark.ErrorCode.
public enum ErrorCodes {
    /** The assistant core has not been started yet, so the action cannot run. */
    NOT_INITIALIZED
}

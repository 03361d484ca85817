package unnamed;

/**
 * The state of the translator screen's session (FlowStateController.status). TranslatorViewModel
 * marks a session that is still active when it is cleared STOPPED. GUESS: ACTIVE is the state of a
 * session that runs; only STOPPED is named by a caller.
 */
public enum SessionStatus {
    ACTIVE,
    STOPPED
}

package unnamed;

/**
 * The kind of a failure reported in an ErrorInfo.
 */
public enum ErrorCategory {
    REGISTRATION_FAILED,
    AUTH_ACTION_FAILED,
    DROP_AUTH_FAILED,
    PROVIDE_ACCOUNT_INFO_FAILED
}

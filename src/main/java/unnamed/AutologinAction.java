package unnamed;

/**
 * What the main screen should offer for the account, as AccountViewModel publishes it: nothing,
 * the relogin prompt for a known uid, or the autologin prompt. MainActivity handles each by its
 * ordinal and then returns to NONE.
 */
public enum AutologinAction {
    NONE,
    SHOW_RELOGIN,
    SHOW_AUTOLOGIN
}

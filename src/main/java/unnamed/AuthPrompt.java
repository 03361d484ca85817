/*
 * Three authentication prompt states: no prompt, a login prompt, or a logout prompt.
 */
package unnamed;

public enum AuthPrompt {
    NONE,
    SHOW_LOGIN,
    SHOW_LOGOUT
}

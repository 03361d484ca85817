/*
 * The immutable auth state of a signed-in account: every field is final and set in the
 * constructor. Only the uid is numeric; the profile values are kept as strings, apart from the
 * login status and the Plus flag.
 */
package unnamed;

/**
 * The sign-in state of a signed-in account, with the profile that AuthViewModel loaded for it.
 */
public final class AuthorizedState implements AuthState {
    public final long uid;
    public final String displayName;
    public final String avatarUrl;
    public final String token;
    public final LoginStatus gender;
    public final String login;
    public final String birthday;
    /**
     * True when the account has a Plus subscription, as the profile loaded for it says.
     */
    public final boolean hasPlus;

    public AuthorizedState(long uid, String displayName, String avatarUrl, String token, LoginStatus gender, String login, String birthday, boolean hasPlus) {
        this.uid = uid;
        this.displayName = displayName;
        this.avatarUrl = avatarUrl;
        this.token = token;
        this.gender = gender;
        this.login = login;
        this.birthday = birthday;
        this.hasPlus = hasPlus;
    }
}

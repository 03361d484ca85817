/*
 * Holds the account's profile fields one setter at a time until build turns them into an
 * AuthorizedState. The setters can be called in any order, and each one overwrites the value set
 * before it.
 */
package unnamed;

/**
 * Collects the account's profile as AuthViewModel reads it, then builds the AuthorizedState.
 */
public final class ResultBuilder {
    /**
     * A field that was never set goes to build with its default value: 0, null or false.
     */
    private long uid;
    private String displayName;
    private String avatarUrl;
    private String token;
    private LoginStatus gender;
    private String login;
    private String birthday;
    private boolean hasPlus;

    public ResultBuilder() {
    }

    public final void setUid(long uid) {
        this.uid = uid;
    }

    public final void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public final void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public final void setToken(String token) {
        this.token = token;
    }

    public final void setGender(LoginStatus gender) {
        this.gender = gender;
    }

    public final void setLogin(String login) {
        this.login = login;
    }

    public final void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public final void setHasPlus(boolean hasPlus) {
        this.hasPlus = hasPlus;
    }

    /**
     * The arguments keep the order of the AuthorizedState constructor. Each call builds a new
     * state from the values held now, so the builder can be reused.
     */
    public final AuthorizedState build() {
        return new AuthorizedState(uid, displayName, avatarUrl, token, gender, login, birthday, hasPlus);
    }
}

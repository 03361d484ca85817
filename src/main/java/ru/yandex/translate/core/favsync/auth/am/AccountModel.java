package ru.yandex.translate.core.favsync.auth.am;

/**
 * The signed-in account as the profile screen and feedback show it: login, e-mail, display name
 * and avatar URL. Any of them may be null.
 */
public final class AccountModel {
    private final String login;
    private final String email;
    private final String displayName;
    private final String avatarUrl;

    public AccountModel(String login, String email, String displayName, String avatarUrl) {
        this.login = login;
        this.email = email;
        this.displayName = displayName;
        this.avatarUrl = avatarUrl;
    }

    public String getLogin() {
        return login;
    }

    public String getEmail() {
        return email;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }
}

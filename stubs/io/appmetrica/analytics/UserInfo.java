// Stand-in for the maker's analytics SDK (AppMetrica user info): holds the user id, sends nothing.
package io.appmetrica.analytics;

public final class UserInfo {
    private String userId;

    public UserInfo() {
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}

/*
 * Supplies a user token and user id, read by IdsWithUserInfoWrapper.
 */
package ru.yandex.searchlib.auth;

public interface UserTokenProvider {
    String getUserToken();

    String getUserId();
}

package ru.yandex.searchlib.auth;

/**
 * Install and user ids; the user ones are null when the application gives none.
 */
public interface IdsProviderWithUserInfo {

    String getUuid();

    String getUserToken();

    String getUserId();

    String getYandexUid();
}

package ru.yandex.searchlib.auth;

/**
 * Install and user ids; the user ones are null when the application gives none.
 */
// Also an IdsProvider, so it can be handed to the requests that send only the install ids.
public interface IdsProviderWithUserInfo extends ru.yandex.searchlib.IdsProvider {

    String getUuid();

    String getUserToken();

    String getUserId();

    String getYandexUid();
}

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

    /**
     * The application id the suggest requests name the user's application by.
     */
    // GUESS: the library's own id, the one the search engine sends for searches from the bar
    // (YandexSearchEngine.putAppId); no provider in the tree gives another.
    default String getAppId() {
        return "ru.yandex.searchlib";
    }
}

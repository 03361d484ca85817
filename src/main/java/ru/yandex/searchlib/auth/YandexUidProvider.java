package ru.yandex.searchlib.auth;

/**
 * Implemented by an ids provider that also knows the yandexuid of the user.
 */
public interface YandexUidProvider {

    String getYandexUid();
}

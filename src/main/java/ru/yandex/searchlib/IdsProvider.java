package ru.yandex.searchlib;

/**
 * Ids of the application install that the library sends with its requests.
 */
public interface IdsProvider {

    String getUuid();

    String getDeviceId();
}

package ru.yandex.searchlib.search.suggest;

/**
 * Gives the suggest service name ("srv") requests are sent with. Callers hold it and read the
 * name from the implementation (PhoneTabletSrvProvider.serviceName).
 */
public interface SuggestSrvProvider {
}

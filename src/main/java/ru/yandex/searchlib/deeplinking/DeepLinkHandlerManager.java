package ru.yandex.searchlib.deeplinking;

/**
 * Where deep link handlers are registered by the authority of their links.
 */
public interface DeepLinkHandlerManager {

    void register(String authority, DeepLinkHandler handler);
}

package ru.yandex.searchlib.informers;

/**
 * Creates the informers updater of a running library. The configuration only holds the given
 * instance; the library casts it to the factory type it works with.
 */
public interface InformersUpdaterFactory {
}

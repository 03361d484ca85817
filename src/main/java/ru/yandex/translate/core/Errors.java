package ru.yandex.translate.core;

/**
 * Outcome of an HTTP query of the translate threads, as kept in ParamBundle and in the last query
 * status.
 */
public enum Errors {
    SUCCESS,
    INTERRUPTED,
    NETWORK_ERROR
}

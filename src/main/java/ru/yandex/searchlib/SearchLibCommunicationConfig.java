package ru.yandex.searchlib;

/**
 * How the library lets the user reach its developers (bug reports); the configuration only holds
 * the given instance.
 */
public interface SearchLibCommunicationConfig {
}

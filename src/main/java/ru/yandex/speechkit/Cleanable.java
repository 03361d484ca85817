package ru.yandex.speechkit;

/**
 * Something to clean up once the object it was registered for is garbage collected.
 */
public interface Cleanable {
    void cleanup();
}

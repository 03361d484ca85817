package ru.yandex.searchlib;

/**
 * Told on the main thread after the informers' data has been updated.
 */
public interface UpdateListener {
    void onUpdate();
}

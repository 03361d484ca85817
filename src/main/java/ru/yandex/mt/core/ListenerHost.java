package ru.yandex.mt.core;

/**
 * Registration contract; BaseListenerHost ignores duplicate adds and removes by equals().
 */
public interface ListenerHost<T> {

    void add(T listener);

    void remove(T listener);

    /** The same as add, under the name the OCR and translate models use. */
    default void addListener(T listener) {
        add(listener);
    }

    /** The same as remove, under the name the OCR and translate models use. */
    default void removeListener(T listener) {
        remove(listener);
    }
}

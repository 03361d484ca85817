package ru.yandex.mt.core;

/**
 * Registration contract; BaseListenerHost ignores duplicate adds and removes by equals().
 */
public interface ListenerHost<T> {

    void add(T listener);

    void remove(T listener);
}

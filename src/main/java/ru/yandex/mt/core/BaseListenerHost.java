/*
 * Keeps an ordered list of listeners without duplicates. getListeners hands out a copy, so a
 * caller may iterate it while listeners are added or removed without a
 * ConcurrentModificationException.
 */
package ru.yandex.mt.core;

import java.util.ArrayList;
import java.util.List;

import ru.yandex.mt.collections.Lists;

public class BaseListenerHost<T> implements ListenerHost<T> {

    private final List<T> listeners = new ArrayList<>();

    @Override
    public void add(T listener) {
        // contains and remove compare with equals, so adding an equal listener twice keeps only
        // the first.
        if (listeners.contains(listener)) {
            return;
        }

        listeners.add(listener);
    }

    public void clear() {
        listeners.clear();
    }

    @Override
    public void remove(T listener) {
        listeners.remove(listener);
    }

    public List<T> getListeners() {
        return Lists.copyOf(listeners);
    }

    /** Another name for clear. */
    public void removeAllListeners() {
        clear();
    }
}

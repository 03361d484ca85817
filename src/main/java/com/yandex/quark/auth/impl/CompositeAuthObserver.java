package com.yandex.quark.auth.impl;

import com.yandex.quark.auth.AuthObserver;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The one AuthObserver that is registered with native code; it stands for all observers added to
 * it.
 */
class CompositeAuthObserver implements AuthObserver {
    private final CopyOnWriteArrayList<AuthObserver> observers = new CopyOnWriteArrayList<>();

    public void addObserver(AuthObserver observer) {
        observers.addIfAbsent(observer);
    }

    public void removeObserver(AuthObserver observer) {
        observers.remove(observer);
    }

    public boolean hasObservers() {
        return !observers.isEmpty();
    }
}

package com.yandex.suggest.image;

/**
 * Cancellable of a load that is already over: cancel does nothing.
 */
public final class EmptyCancellable implements Cancellable {

    public static final EmptyCancellable INSTANCE = new EmptyCancellable();

    private EmptyCancellable() {
    }

    @Override
    public void cancel() {
    }
}

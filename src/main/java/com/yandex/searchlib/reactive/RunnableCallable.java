/*
 * Adapts an UnsafeRunnable to Callable<Void> so it can go wherever a Callable is needed; call
 * delegates to Observables.runAndReturnNull.
 */
package com.yandex.searchlib.reactive;

import java.util.concurrent.Callable;

/**
 * Callable that runs an {@link Observables.UnsafeRunnable} and yields null.
 */
final class RunnableCallable implements Callable<Void> {

    private final Observables.UnsafeRunnable runnable;

    RunnableCallable(final Observables.UnsafeRunnable runnable) {
        this.runnable = runnable;
    }

    @Override
    public Void call() throws Exception {
        return Observables.runAndReturnNull(runnable);
    }
}

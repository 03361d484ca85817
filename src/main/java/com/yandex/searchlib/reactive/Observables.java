/*
 * Turns a runnable that may throw into an Observable by wrapping it in a RunnableCallable, and
 * runAndReturnNull runs it and yields null as the Void result.
 */
package com.yandex.searchlib.reactive;

public final class Observables {

    public interface UnsafeRunnable {
        void run() throws Exception;
    }

    public static Observable<Void> fromUnsafeRunnable(final UnsafeRunnable runnable) {
        return Observable.create(new RunnableCallable(runnable));
    }

    // Runs the runnable and yields a Void result.
    static Void runAndReturnNull(UnsafeRunnable runnable) throws Exception {
        runnable.run();
        return null;
    }
}

package ru.yandex.mt.async;

import ru.yandex.mt.core.Abortable;
import ru.yandex.mt.java8.Consumer;

/**
 * Fluent handle for one background computation; register handlers before start().
 */
public interface AsyncWorker<V> extends Abortable {

    AsyncWorker<V> onSuccess(Consumer<V> consumer);

    AsyncWorker<V> onError(Consumer<Throwable> consumer);

    AsyncWorker<V> start();

    void cancel();

    /**
     * The same as {@link #onSuccess}.
     */
    default AsyncWorker<V> onResult(Consumer<V> consumer) {
        return onSuccess(consumer);
    }

    /**
     * The same as {@link #start()}.
     */
    default AsyncWorker<V> apply() {
        return start();
    }

    /**
     * The same as {@link #cancel()}.
     */
    @Override
    default void abort() {
        cancel();
    }
}

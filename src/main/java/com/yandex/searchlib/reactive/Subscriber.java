package com.yandex.searchlib.reactive;

/**
 * Receives the result or the error of an {@link Observable}.
 * @param <T> result type
 */
public interface Subscriber<T> {

    void onNext(T result);

    void onError(Throwable error);
}

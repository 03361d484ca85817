package com.yandex.passport.legacy.async;

/**
 * Receives the outcome of a task: a result, or for error listeners the Throwable.
 */
public interface ResultListener {
    void onResult(Object result);
}

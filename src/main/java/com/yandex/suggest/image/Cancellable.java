package com.yandex.suggest.image;

/**
 * Handle of a running image load.
 */
public interface Cancellable {

    void cancel();
}

/*
 * A request that fails at once: load reports an ImageLoadingException to the listener
 * synchronously and returns the no-op handle, since no work is left to cancel.
 */
package com.yandex.suggest.image;

import androidx.annotation.NonNull;

class ErrorRequest implements SuggestImageLoaderRequest {

    public static final int DEFAULT_CODE = 0;

    public ErrorRequest() {
    }

    @NonNull
    @Override
    public final Cancellable load(@NonNull Listener listener) {
        listener.onError(new ImageLoadingException());
        return EmptyCancellable.INSTANCE;
    }
}

package com.yandex.suggest.image;

import androidx.annotation.NonNull;

/**
 * A prepared load of one suggest image.
 */
public interface SuggestImageLoaderRequest {

    /** Request of a suggest that has no image: it reports an error at once. */
    SuggestImageLoaderRequest EMPTY = new ErrorRequest();

    /**
     * Starts the load; the listener hears the image or the error.
     * @return handle to cancel the load
     */
    @NonNull
    Cancellable load(@NonNull Listener listener);

    /**
     * Starts the load, the same as {@link #load(Listener)}.
     * @return handle to cancel the load
     */
    @NonNull
    default Cancellable subscribe(@NonNull Listener listener) {
        return load(listener);
    }

    interface Listener {

        void onLoaded(@NonNull SuggestImage image);

        void onError(@NonNull ImageLoadingException e);
    }
}

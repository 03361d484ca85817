package com.yandex.suggest.image.network.drawable;

import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.annotation.NonNull;

import com.yandex.suggest.image.Cancellable;
import com.yandex.suggest.image.ImageLoadingException;

/**
 * Loads a drawable from the network.
 */
public interface DrawableNetworkLoader {

    // GUESS: one load per url; the listener hears the drawable or the error.
    @NonNull
    Cancellable load(@NonNull Uri url, @NonNull Listener listener);

    interface Listener {

        void onLoaded(@NonNull Drawable drawable);

        void onError(@NonNull ImageLoadingException e);
    }
}

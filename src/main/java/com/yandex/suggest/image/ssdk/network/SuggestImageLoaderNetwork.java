package com.yandex.suggest.image.ssdk.network;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.yandex.suggest.image.ImageLoadingException;
import com.yandex.suggest.image.SuggestImageLoader;
import com.yandex.suggest.image.SuggestImageLoaderRequest;
import com.yandex.suggest.image.SuggestImageNetwork;
import com.yandex.suggest.image.factory.SuggestImageFactory;
import com.yandex.suggest.image.network.drawable.DrawableNetworkLoader;
import com.yandex.suggest.model.BaseSuggest;

/**
 * A loader of the suggests that getNetworkImage gives a network image for: the drawable comes
 * from the network loader and is shaped by the image's description.
 */
public abstract class SuggestImageLoaderNetwork implements SuggestImageLoader {
    @NonNull
    public final DrawableNetworkLoader drawableNetworkLoader;

    public SuggestImageLoaderNetwork(@NonNull DrawableNetworkLoader drawableNetworkLoader) {
        this.drawableNetworkLoader = drawableNetworkLoader;
    }

    /** The network image of the suggest, or null when this loader has none for it. */
    @Nullable
    public abstract SuggestImageNetwork getNetworkImage(@NonNull BaseSuggest suggest);

    @Override
    public boolean canLoad(@NonNull BaseSuggest suggest) {
        return getNetworkImage(suggest) != null;
    }

    @NonNull
    @Override
    public SuggestImageLoaderRequest createRequest(@NonNull BaseSuggest suggest) {
        final SuggestImageNetwork image = getNetworkImage(suggest);
        if (image == null) {
            return SuggestImageLoaderRequest.EMPTY;
        }
        return listener -> drawableNetworkLoader.load(image.url, new DrawableNetworkLoader.Listener() {
            @Override
            public void onLoaded(@NonNull Drawable drawable) {
                listener.onLoaded(SuggestImageFactory.create(image, drawable));
            }

            @Override
            public void onError(@NonNull ImageLoadingException e) {
                listener.onError(e);
            }
        });
    }
}

package com.yandex.suggest.image.ssdk.drawable;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.yandex.suggest.image.Cancellables;
import com.yandex.suggest.image.SuggestImageBuilder;
import com.yandex.suggest.image.SuggestImageLoader;
import com.yandex.suggest.image.SuggestImageLoaderRequest;
import com.yandex.suggest.model.BaseSuggest;

/**
 * A loader whose images are drawables at hand: it loads the suggests that getDrawable gives a
 * drawable for, on the calling thread.
 */
public abstract class SuggestImageLoaderDrawable implements SuggestImageLoader {

    /** The drawable of the suggest, or null when this loader has none for it. */
    @Nullable
    public abstract Drawable getDrawable(@NonNull BaseSuggest suggest);

    @Override
    public boolean canLoad(@NonNull BaseSuggest suggest) {
        return getDrawable(suggest) != null;
    }

    @NonNull
    @Override
    public SuggestImageLoaderRequest createRequest(@NonNull BaseSuggest suggest) {
        final Drawable drawable = getDrawable(suggest);
        if (drawable == null) {
            return SuggestImageLoaderRequest.EMPTY;
        }
        return listener -> {
            listener.onLoaded(SuggestImageBuilder.create(drawable));
            return Cancellables.DEFAULT_OPTION;
        };
    }
}

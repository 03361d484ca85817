package com.yandex.suggest.image;

import androidx.annotation.NonNull;

import com.yandex.suggest.model.BaseSuggest;

/**
 * Loads the images of the suggests it supports.
 */
public interface SuggestImageLoader {

    boolean canLoad(@NonNull BaseSuggest suggest);

    @NonNull
    SuggestImageLoaderRequest createRequest(@NonNull BaseSuggest suggest);

    /**
     * The request for the suggest's image, to start with
     * {@link SuggestImageLoaderRequest#subscribe}; the same as {@link #createRequest}.
     */
    @NonNull
    default SuggestImageLoaderRequest load(@NonNull BaseSuggest suggest) {
        return createRequest(suggest);
    }
}

package com.yandex.suggest.image.ssdk.adapter;

import androidx.annotation.NonNull;

import com.yandex.suggest.image.SuggestImageLoader;
import com.yandex.suggest.image.SuggestImageLoaderRequest;
import com.yandex.suggest.model.BaseSuggest;
import com.yandex.suggest.model.IntentSuggest;

/**
 * Adapts the deprecated icon provider of intent suggests to the image loader chain of the rich
 * view.
 */
public class IconProviderImageLoader implements SuggestImageLoader {

    /**
     * GUESS: only intent suggests that carry an icon provider are claimed; the IconProvider here
     * declares no way to get the icon, so the request is the empty one.
     */
    @Override
    public final boolean canLoad(@NonNull BaseSuggest suggest) {
        return suggest instanceof IntentSuggest && ((IntentSuggest) suggest).iconProvider != null;
    }

    @Override
    @NonNull
    public final SuggestImageLoaderRequest createRequest(@NonNull BaseSuggest suggest) {
        return SuggestImageLoaderRequest.EMPTY;
    }
}

/*
 * A composite image loader whose per-loader check combines each loader's own canLoad with an
 * optional skip strategy, which can veto loaders that would otherwise accept a suggest.
 */
package com.yandex.suggest.image.ssdk;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.yandex.suggest.image.SuggestImageLoader;
import com.yandex.suggest.image.SuggestImageLoaderSkipStrategy;
import com.yandex.suggest.image.ssdk.composite.SuggestImageLoaderComposite;
import com.yandex.suggest.model.BaseSuggest;

import java.util.List;

public class SsdkSuggestImageLoader extends SuggestImageLoaderComposite {

    @Nullable
    public final SuggestImageLoaderSkipStrategy skipStrategy;

    public SsdkSuggestImageLoader(@NonNull List<? extends SuggestImageLoader> loaders,
                                  @Nullable SuggestImageLoaderSkipStrategy skipStrategy) {
        super(loaders);
        this.skipStrategy = skipStrategy;
    }

    /**
     * Short-circuits: the strategy is asked only when the loader itself accepts the suggest, and a
     * null strategy never vetoes. For example, a loader that returns true together with shouldSkip
     * returning true gives false.
     */
    @Override
    public final boolean canLoad(@NonNull SuggestImageLoader loader, @NonNull BaseSuggest suggest) {
        return loader.canLoad(suggest)
                && (skipStrategy == null || !skipStrategy.shouldSkip(loader, suggest));
    }
}

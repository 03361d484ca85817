package com.yandex.suggest.image.ssdk.composite;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.yandex.suggest.image.SuggestImageLoader;
import com.yandex.suggest.image.SuggestImageLoaderRequest;
import com.yandex.suggest.model.BaseSuggest;

import java.util.List;

/**
 * A loader made of several loaders: a suggest's image comes from the first of them, in list order,
 * that may load it.
 */
public class SuggestImageLoaderComposite implements SuggestImageLoader {
    @NonNull
    public final List<? extends SuggestImageLoader> loaders;

    public SuggestImageLoaderComposite(@NonNull List<? extends SuggestImageLoader> loaders) {
        this.loaders = loaders;
    }

    /**
     * Whether the suggest may be given to this one of the loaders.
     */
    public boolean canLoad(@NonNull SuggestImageLoader loader, @NonNull BaseSuggest suggest) {
        return loader.canLoad(suggest);
    }

    @Nullable
    private SuggestImageLoader findLoader(@NonNull BaseSuggest suggest) {
        // GUESS: the first loader in list order wins, so loaders added earlier take precedence.
        for (SuggestImageLoader loader : loaders) {
            if (canLoad(loader, suggest)) {
                return loader;
            }
        }
        return null;
    }

    @Override
    public final boolean canLoad(@NonNull BaseSuggest suggest) {
        return findLoader(suggest) != null;
    }

    @NonNull
    @Override
    public final SuggestImageLoaderRequest createRequest(@NonNull BaseSuggest suggest) {
        final SuggestImageLoader loader = findLoader(suggest);
        return loader != null ? loader.createRequest(suggest) : SuggestImageLoaderRequest.EMPTY;
    }
}

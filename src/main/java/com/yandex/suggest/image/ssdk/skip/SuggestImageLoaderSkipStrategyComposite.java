/*
 * Combines skip strategies so that a suggest is skipped when any one of them asks for it. The
 * strategies are checked in list order, and checking stops at the first match. An empty list skips
 * nothing.
 */
package com.yandex.suggest.image.ssdk.skip;

import androidx.annotation.NonNull;

import com.yandex.suggest.image.SuggestImageLoader;
import com.yandex.suggest.image.SuggestImageLoaderSkipStrategy;
import com.yandex.suggest.model.BaseSuggest;

import java.util.List;

public class SuggestImageLoaderSkipStrategyComposite implements SuggestImageLoaderSkipStrategy {
    @NonNull
    public final List<? extends SuggestImageLoaderSkipStrategy> strategies;

    public SuggestImageLoaderSkipStrategyComposite(@NonNull List<? extends SuggestImageLoaderSkipStrategy> strategies) {
        this.strategies = strategies;
    }

    @Override
    public final boolean shouldSkip(@NonNull SuggestImageLoader imageLoader, @NonNull BaseSuggest suggest) {
        SuggestImageLoaderSkipStrategy skipStrategy = null;
        // Strategies after the first match are never called, so putting cheap checks first saves
        // work.
        for (SuggestImageLoaderSkipStrategy strategy : strategies) {
            if (strategy.shouldSkip(imageLoader, suggest)) {
                skipStrategy = strategy;
                break;
            }
        }

        return skipStrategy != null;
    }
}

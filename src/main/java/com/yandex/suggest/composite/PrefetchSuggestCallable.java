package com.yandex.suggest.composite;

import com.yandex.suggest.SuggestsContainer;
import com.yandex.suggest.model.FullSuggest;
import com.yandex.suggest.model.NavigationSuggest;

import java.util.concurrent.Callable;

/**
 * Gives the navigation suggest to prefetch after a search, taken from that search's container.
 */
final class PrefetchSuggestCallable implements Callable<NavigationSuggest> {
    public final SuggestsContainer container;

    PrefetchSuggestCallable(SyncSuggestsSourceInteractor interactor, SuggestsContainer container,
                            String query, int limit) {
        this.container = container;
    }

    @Override
    public NavigationSuggest call() {
        // GUESS: the prefetch is the container's prefetch suggest when it is a navigation one;
        // otherwise (or with no container) there is nothing to prefetch.
        final FullSuggest prefetch = container != null ? container.prefetchSuggest : null;
        return prefetch instanceof NavigationSuggest ? (NavigationSuggest) prefetch : null;
    }
}

package com.yandex.suggest.composite;

import com.yandex.suggest.model.FullSuggest;
import com.yandex.suggest.model.NavigationSuggest;

/**
 * Receives what {@link SyncSuggestsSourceInteractor} gets for a query: per result the calls come as
 * onStartResults, onResults, onEndResults; onError when the sources fail. The default suggest and
 * the prefetch suggest are optional: a listener that doesn't use them ignores them.
 */
public interface SuggestsSourceListener {

    default void onDefaultSuggest(FullSuggest defaultSuggest) {
    }

    default void onStartResults() {
    }

    void onResults(SuggestsSourceResult sourceResult);

    void onEndResults();

    void onError(SuggestsSourceException exception);

    default void onPrefetchSuggest(NavigationSuggest prefetchSuggest) {
    }
}

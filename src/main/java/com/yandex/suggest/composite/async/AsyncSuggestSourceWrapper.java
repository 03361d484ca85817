/*
 * Exposes a synchronous SuggestsSource through the asynchronous source type. Every overriding
 * operation calls the wrapped source directly and returns its result or throws its exception
 * unchanged, so no work is moved off the calling thread by these methods. The constructor receives
 * an executor for the source but keeps only the wrapped source in a field.
 */
package com.yandex.suggest.composite.async;

import com.yandex.searchlib.reactive.CompositeSubscription;
import com.yandex.searchlib.reactive.InterruptExecutor;
import com.yandex.suggest.composite.IllegalSuggestException;
import com.yandex.suggest.composite.SuggestsSource;
import com.yandex.suggest.composite.SuggestsSourceException;
import com.yandex.suggest.composite.SuggestsSourceResult;
import com.yandex.suggest.model.IntentSuggest;

import java.util.concurrent.ExecutorService;

/**
 * Wrap {@link SuggestsSource} into {@link IAsyncSuggestsSource}.
 */
public class AsyncSuggestSourceWrapper extends AsyncSuggestSource {
    /**
     * The wrapped source that add, getName, reset, search and deleteSuggest forward to; toString
     * also embeds its string form.
     */
    public final SuggestsSource source;

    /**
     * Create wrapper.
     *
     * @param source          source to wrap
     * @param executorService executor for this source
     */
    @Deprecated
    public AsyncSuggestSourceWrapper(final SuggestsSource source,
                                     final ExecutorService executorService) {
        this.source = source;
        new InterruptExecutor(executorService);
        new CompositeSubscription();
    }

    @Override
    public final String toString() {
        return "AsyncSuggestSourceWrapper for " + source;
    }

    @Override
    public final void add(final IntentSuggest suggest) throws IllegalSuggestException, SuggestsSourceException {
        source.add(suggest);
    }

    @Override
    public final String getName() {
        return source.getName();
    }

    @Override
    public final void reset() {
        source.reset();
    }

    /**
     * Returns the wrapped source's result object as is, and exceptions, including
     * InterruptedException, propagate untouched.
     */
    @Override
    public final SuggestsSourceResult search(final String text, final int maxResults)
            throws SuggestsSourceException, InterruptedException {
        return source.search(text, maxResults);
    }

    /**
     * The deleteSuggest hook is mapped onto the wrapped source's delete method, not onto its
     * deleteSuggest.
     */
    @Override
    public final void deleteSuggest(IntentSuggest item) throws IllegalSuggestException, SuggestsSourceException {
        source.delete(item);
    }
}

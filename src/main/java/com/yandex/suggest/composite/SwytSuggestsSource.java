/*
 * Wraps a single suggest source. search delegates to it, turns a SuggestsSourceException into an
 * empty SWYT result that lists that exception as its only problem, and then calls the position
 * strategy's applyPosition. Add, delete and reset are passed straight to the wrapped source, so
 * any exceptions they throw reach the caller unchanged.
 */
package com.yandex.suggest.composite;

import com.yandex.suggest.SuggestFactoryImpl;
import com.yandex.suggest.SuggestsContainer;
import com.yandex.suggest.composite.async.IAsyncSuggestsSource;
import com.yandex.suggest.composite.swyt.position.SwytSuggestPositionStrategy;
import com.yandex.suggest.model.IntentSuggest;

import java.util.Collections;
import java.util.List;

public final class SwytSuggestsSource extends AbstractSuggestsSource implements IAsyncSuggestsSource {
    public static final SuggestFactoryImpl factory = new SuggestFactoryImpl("SWYT");

    public final SuggestsSource source;
    public final SwytSuggestPositionStrategy positionStrategy;

    public SwytSuggestsSource(SuggestsSource source, SwytSuggestPositionStrategy positionStrategy) {
        this.source = source;
        this.positionStrategy = positionStrategy;
    }

    @Override
    public final SuggestsSourceResult search(String text, int count) throws InterruptedException {
        SuggestsSourceResult searchResult;
        try {
            searchResult = source.search(text, count);
        } catch (SuggestsSourceException e) {
            List<SuggestsSourceException> problems = Collections.singletonList(e);
            SuggestsContainer.Builder builder = new SuggestsContainer.Builder("SWYT");
            searchResult = new SuggestsSourceResult(builder.build(), problems);
        }

        // Called after every search that returns, whether the wrapped source succeeded or failed.
        positionStrategy.applyPosition();
        return searchResult;
    }

    @Override
    public final void add(IntentSuggest intentSuggest) throws IllegalSuggestException, SuggestsSourceException {
        source.add(intentSuggest);
    }

    @Override
    public final void deleteSuggest(IntentSuggest intentSuggest) throws IllegalSuggestException, SuggestsSourceException {
        source.delete(intentSuggest);
    }

    @Override
    public final void reset() {
        source.reset();
    }

    @Override
    public final String getName() {
        return "SWYT";
    }
}

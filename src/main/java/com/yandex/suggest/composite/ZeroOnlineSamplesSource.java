package com.yandex.suggest.composite;

import com.yandex.suggest.model.IntentSuggest;
import com.yandex.suggest.model.SuggestHelper;

/**
 * Source which returns the results of its online source for a blank query
 * and empty results for any other query
 */
public class ZeroOnlineSamplesSource extends AbstractSuggestsSource {

    public final OnlineSuggestsSource onlineSource;

    public ZeroOnlineSamplesSource(OnlineSuggestsSource onlineSource) {
        this.onlineSource = onlineSource;
    }

    @Override
    public final String getName() {
        return "ONLINE_SAMPLES";
    }

    @Override
    public final SuggestsSourceResult search(String userInput, int maxCount)
            throws SuggestsSourceException, InterruptedException {
        // Only a blank query reaches the online source. Any other query gets an empty result named
        // "ONLINE_SAMPLES" and causes no request.
        if (SuggestHelper.isBlank(userInput)) {
            return onlineSource.search(userInput, maxCount);
        }
        return SuggestsSourceResult.empty(getName());
    }

    @Override
    public final boolean isSuggestSupported(IntentSuggest suggest) {
        // Only online suggests could be consumed by online source
        return "ONLINE".equals(suggest.sourceType);
    }

    /**
     * Add, delete and reset do nothing and never throw; the online source is not touched.
     */
    @Override
    public final void add(IntentSuggest intentSuggest) {
    }

    @Override
    public final void deleteSuggest(IntentSuggest intentSuggest) {
    }

    @Override
    public final void reset() {
    }
}

package com.yandex.suggest.composite;

import com.yandex.suggest.model.IntentSuggest;
import com.yandex.suggest.mvp.SuggestState;

/**
 * Runs a suggests source for the presenter: builds it for a URL and state, searches it, adds and
 * deletes suggests, and reports results to one listener.
 */
public interface SuggestsSourceInteractor {
    void setListener(SuggestsSourceListener listener);

    void createSource(String url, SuggestState suggestState);

    void addSuggest(IntentSuggest suggest);

    void deleteSuggest(IntentSuggest suggest);

    void release();

    void requestSuggests(String query, int limit);
}

package com.yandex.suggest.composite;

import com.yandex.suggest.SuggestProvider;
import com.yandex.suggest.model.IntentSuggest;
import com.yandex.suggest.mvp.SuggestState;
import com.yandex.suggest.network.RequestStatManager;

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

    /**
     * Called when the user's settings (personalization) are set again, changed or not.
     */
    // GUESS: the interactor keeps nothing built from those settings (the source is built again
    // by createSource when the state changes), so by default there is nothing to drop.
    default void onSettingsChanged() {
    }

    /**
     * The interactor the SDK's presenters use: sources run on the provider's executors and results
     * come back on its result executor.
     */
    static SuggestsSourceInteractor create(SuggestProvider provider, RequestStatManager requestStatManager) {
        return new SyncSuggestsSourceInteractor(provider, requestStatManager);
    }
}

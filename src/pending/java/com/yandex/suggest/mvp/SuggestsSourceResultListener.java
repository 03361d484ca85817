/*
 * Receives suggest results and errors from the presenter's interactor and relays them to that
 * presenter. For each result it offers the decorated full suggests to the prefetch listener when
 * one is set and the list is non-empty, updates session statistics when a session is running, then
 * shows the suggests through notifyResults. An error is logged and shown as a null container. The
 * presenter installs a new instance for each query and detaches it when requests are cancelled.
 */
package com.yandex.suggest.mvp;

import com.yandex.suggest.SuggestResponse$FullSuggest;
import com.yandex.suggest.SuggestsContainer;
import com.yandex.suggest.composite.SuggestsSourceException;
import com.yandex.suggest.composite.SuggestsSourceListener;
import com.yandex.suggest.composite.SuggestsSourceResult;
import com.yandex.suggest.utils.Log;

import java.util.List;

final class SuggestsSourceResultListener implements SuggestsSourceListener {
    final SuggestPresenter presenter;

    SuggestsSourceResultListener(SuggestPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResults(SuggestsSourceResult sourceResult) {
        final SuggestsContainer suggestsContainer = sourceResult.getContainer();

        if (Log.isEnabled()) {
            Log.d("[SSDK:SuggestPresenter]", "Suggests are obtained " + suggestsContainer);
            // Only the number of source errors is logged; they do not stop the results from being
            // shown.
            final List errors = sourceResult.getErrors();
            if (errors != null) {
                Log.d("[SSDK:SuggestPresenter]", "There are " + errors.size() + " problems in sources");
            }
        }

        if (presenter.prefetchListener != null) {
            final List<SuggestResponse$FullSuggest> fullSuggests = suggestsContainer.getFullSuggests();
            if (fullSuggests != null && !fullSuggests.isEmpty()) {
                presenter.prefetchListener.onPrefetch(presenter.urlDecorator.decorate(fullSuggests));
            }
        }

        // Null once the session has finished, in which case statistics are not updated.
        if (presenter.sessionStatistics != null) {
            presenter.sessionStatistics.onSuggestsReceived(suggestsContainer);
        }

        presenter.notifyResults(suggestsContainer);
    }

    @Override
    public void onEndResults() {
        if (Log.isEnabled()) {
            Log.d("[SSDK:SuggestPresenter]", "All results are obtained for query " + presenter.query);
        }
    }

    @Override
    public void onError(SuggestsSourceException exception) {
        if (Log.isEnabled()) {
            Log.d("[SSDK:SuggestPresenter]", "Error for query " + presenter.query, exception);
        }
        // A null container goes to the view and the suggest listener in place of results.
        presenter.notifyResults(null);
    }
}

package com.yandex.suggest.mvp;

import androidx.annotation.Nullable;

import com.yandex.suggest.InflateExceptionLogger;
import com.yandex.suggest.SuggestProvider;
import com.yandex.suggest.SuggestProviderInternal;
import com.yandex.suggest.SuggestsContainer;
import com.yandex.suggest.analitics.BaseAnalyticsEvent;
import com.yandex.suggest.analitics.SuggestEventReporter;
import com.yandex.suggest.composite.SuggestsSourceException;
import com.yandex.suggest.composite.SuggestsSourceInteractor;
import com.yandex.suggest.composite.SuggestsSourceListener;
import com.yandex.suggest.composite.SuggestsSourceResult;
import com.yandex.suggest.network.RequestStatManagerImpl;
import com.yandex.suggest.utils.Log;

/**
 * Presenter of the rich suggest view. It owns the suggest state the view's settings are written
 * into, runs the sources through an interactor and shows what they find in the attached view. The
 * last query and suggests are kept so a state change can ask again and a reset can clear them.
 */
public class RichViewPresenter implements InflateExceptionLogger {

    private static final String TAG = "[SSDK:RichViewPresenter]";

    public final SuggestProviderInternal provider;
    public SuggestState state;
    @Nullable
    public RichMvpView view;
    public final SuggestsSourceInteractor interactor;
    /**
     * Gets the errors of the views (inflate failures) and the presenter's events.
     */
    public final SuggestEventReporter errorLogger;

    @Nullable
    public String lastQuery;
    @Nullable
    public SuggestsContainer lastSuggests;

    public RichViewPresenter(SuggestProvider suggestProvider, SuggestState suggestState,
                             @Nullable RichMvpView view) {
        // The provider must be a SuggestProviderInternal, or this cast throws.
        this.provider = (SuggestProviderInternal) suggestProvider;
        this.state = suggestState;
        this.view = view;
        this.errorLogger = provider.getParameters().eventReporter;
        this.interactor = SuggestsSourceInteractor.create(provider, new RequestStatManagerImpl());
        interactor.setListener(new ResultListener());
    }

    /**
     * Called after a field of the state was changed: the source is built again for the new state
     * and the last query, if any, is asked again, so the shown suggests follow the setting.
     */
    public void onStateChanged() {
        if (Log.isEnabled()) {
            Log.d(TAG, "State changed: " + state);
        }
        interactor.createSource(state.sessionId, state);
        final String query = lastQuery;
        if (query != null) {
            // GUESS: the cursor is taken to be at the end of the query, as after typing it; the
            // older SuggestPresenter passes the cursor position here too.
            interactor.requestSuggests(query, query.length());
        }
    }

    /**
     * Keeps the container as the last suggests and shows it for the last query. A null container
     * shows none.
     */
    public void showSuggests(@Nullable SuggestsContainer suggestsContainer) {
        lastSuggests = suggestsContainer;
        final RichMvpView view = this.view;
        if (view != null) {
            view.showSuggests(lastQuery, suggestsContainer);
        }
    }

    /**
     * Reports a named presenter event ("reset", ...) with the current state. Nothing is sent when
     * no reporter is set.
     */
    public void reportEvent(String eventName) {
        if (errorLogger.isEnabled()) {
            errorLogger.reportEvent(new BaseAnalyticsEvent(eventName, state) {
            });
        }
    }

    /**
     * Shows the suggests the sources found. On error no suggests are shown, as the view would
     * otherwise keep those of an older query.
     */
    private final class ResultListener implements SuggestsSourceListener {
        @Override
        public void onResults(SuggestsSourceResult sourceResult) {
            showSuggests(sourceResult.container);
        }

        @Override
        public void onEndResults() {
        }

        @Override
        public void onError(SuggestsSourceException exception) {
            if (Log.isEnabled()) {
                Log.d(TAG, "Error for query " + lastQuery + ": " + exception);
            }
            showSuggests(null);
        }
    }
}

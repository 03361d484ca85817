package com.yandex.suggest.mvp;

import androidx.annotation.Nullable;

import com.yandex.suggest.InflateExceptionLogger;
import com.yandex.suggest.SearchContext;
import com.yandex.suggest.SuggestProvider;
import com.yandex.suggest.SuggestProviderInternal;
import com.yandex.suggest.SuggestUrlDecorator;
import com.yandex.suggest.SuggestsContainer;
import com.yandex.suggest.ads.AdsConfiguration;
import com.yandex.suggest.analitics.BaseAnalyticsEvent;
import com.yandex.suggest.analitics.SuggestEventReporter;
import com.yandex.suggest.composite.SuggestsSourceException;
import com.yandex.suggest.composite.SuggestsSourceInteractor;
import com.yandex.suggest.composite.SuggestsSourceListener;
import com.yandex.suggest.composite.SuggestsSourceResult;
import com.yandex.suggest.model.BaseSuggest;
import com.yandex.suggest.mvp.omniurl.OmniUrlSuggestController;
import com.yandex.suggest.network.RequestStatManagerImpl;
import com.yandex.suggest.richnav.RichNavsConfiguration;
import com.yandex.suggest.statistics.SessionStatistics;
import com.yandex.suggest.utils.Log;
import com.yandex.suggest.view.SuggestController;

import java.util.Objects;
import java.util.UUID;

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

    /**
     * The provider's URL decorator; the view decorates clicked full suggests with it.
     */
    public final SuggestUrlDecorator urlDecorator;
    @Nullable
    public OmniUrlSuggestController omniUrlController;
    /**
     * Gets the inserted and clicked suggests the view reports; null for none.
     */
    @Nullable
    public SuggestController.SuggestListener suggestListener;
    /**
     * The statistics of the running session. GUESS: nothing here creates them (the session
     * statistics need a request path this presenter is never given), so they stay null unless
     * set.
     */
    @Nullable
    public SessionStatistics sessionStatistics;
    @Nullable
    public BaseSuggest selectedSuggest;
    @Nullable
    public SuggestPosition selectedPosition;
    /**
     * GUESS: set while the shown suggests are hidden; the search popup clears it before it asks
     * for a new query.
     */
    public boolean suggestsHidden;

    public RichViewPresenter(SuggestProvider suggestProvider, SuggestState suggestState,
                             @Nullable RichMvpView view) {
        // The provider must be a SuggestProviderInternal, or this cast throws.
        this.provider = (SuggestProviderInternal) suggestProvider;
        this.state = suggestState;
        this.view = view;
        this.errorLogger = provider.getParameters().eventReporter;
        this.urlDecorator = provider.getParameters().urlDecorator;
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
     * Takes the state of a restored view in place of the current one and asks again for it.
     */
    public void restoreState(SuggestState suggestState) {
        this.state = suggestState;
        onStateChanged();
    }

    public void setAdsConfiguration(AdsConfiguration adsConfiguration) {
        if (!Objects.equals(state.adsConfiguration, adsConfiguration)) {
            state.adsConfiguration = adsConfiguration;
            onStateChanged();
        }
    }

    public void setRichNavsConfiguration(RichNavsConfiguration richNavsConfiguration) {
        if (!Objects.equals(state.richNavsConfiguration, richNavsConfiguration)) {
            state.richNavsConfiguration = richNavsConfiguration;
            onStateChanged();
        }
    }

    /**
     * Asks for the suggests of a changed query. An equal query is asked again only when forced.
     */
    public void onQueryChanged(@Nullable String query, int cursorPosition, boolean force) {
        if (!force && Objects.equals(lastQuery, query)) {
            return;
        }
        lastQuery = query;
        if (!isSessionStarted()) {
            startSession(state.searchContext);
        }
        interactor.requestSuggests(query, cursorPosition);
    }

    /**
     * A session runs while the state holds its id.
     */
    public boolean isSessionStarted() {
        return state.sessionId != null;
    }

    /**
     * Starts a session for the search context with a fresh id; the sources are built for it.
     * GUESS: the id is a random UUID, the provider being given no session id source here.
     */
    public void startSession(@Nullable SearchContext searchContext) {
        state.searchContext = searchContext;
        state.sessionId = UUID.randomUUID().toString();
        interactor.createSource(state.sessionId, state);
        final RichMvpView view = this.view;
        if (view != null) {
            view.onSessionStarted();
        }
    }

    /**
     * Ends the running session for the reason given ("" when none, "click_by_mouse" on a click):
     * the statistics get the reason as their input source, and the session fields are cleared.
     */
    public void finishSession(String via) {
        if (!isSessionStarted()) {
            return;
        }
        if (Log.isEnabled()) {
            Log.d(TAG, "Session finished: " + via);
        }
        final SessionStatistics statistics = sessionStatistics;
        if (statistics != null && !via.isEmpty()) {
            statistics.setInputSource(via);
        }
        state.sessionId = null;
        sessionStatistics = null;
        final RichMvpView view = this.view;
        if (view != null) {
            view.onSessionFinished();
        }
    }

    /**
     * Hands an action on a suggest to whoever handles actions, and tells whether it was handled.
     * GUESS: no action handler is registered with this presenter, so nothing handles it and the
     * callers go on with their own handling.
     */
    public boolean dispatchAction(BaseSuggest suggest, SuggestPosition position, int action) {
        return false;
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

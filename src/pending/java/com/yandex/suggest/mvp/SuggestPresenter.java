/*
 * Coordinates a suggest session between the view, a SuggestsSourceInteractor and analytics
 * reporting. A session is active while sessionId is non-null: startSession creates the id, the
 * statistics object and a request-stat listener, and finishSession reports, sends the statistics,
 * detaches the listener and clears all of them. A query change cancels outstanding requests,
 * starts a session if needed and asks the interactor for suggests; results return through
 * SuggestsSourceResultListener, which calls notifyResults. Setters that change request parameters
 * restart the session and replay the last query through refreshSuggests.
 */
package com.yandex.suggest.mvp;

import android.text.TextUtils;

import com.yandex.suggest.SearchContext;
import com.yandex.suggest.SuggestFactoryImpl;
import com.yandex.suggest.SuggestProvider;
import com.yandex.suggest.SuggestProviderInternal;
import com.yandex.suggest.SuggestResponse$BaseSuggest;
import com.yandex.suggest.SuggestResponse$FactSuggest;
import com.yandex.suggest.SuggestResponse$FullSuggest;
import com.yandex.suggest.SuggestResponse$NavigationSuggest;
import com.yandex.suggest.SuggestResponse$TextSuggest;
import com.yandex.suggest.SuggestSessionStatistics;
import com.yandex.suggest.SuggestUrlDecorator;
import com.yandex.suggest.SuggestsContainer;
import com.yandex.suggest.analitics.SessionFinishedEvent;
import com.yandex.suggest.analitics.SessionStartedEvent;
import com.yandex.suggest.analitics.StateChangedEvent;
import com.yandex.suggest.analitics.SuggestEventReporter;
import com.yandex.suggest.analitics.SuggestInsertedEvent;
import com.yandex.suggest.analitics.SuggestUsedEvent;
import com.yandex.suggest.composite.SuggestsSourceInteractor;
import com.yandex.suggest.composite.SuggestsSourceListener;
import com.yandex.suggest.network.RequestStatManager$RequestStatListener;
import com.yandex.suggest.network.RequestStatManagerImpl;
import com.yandex.suggest.richview.view.SuggestController$PrefetchListener;
import com.yandex.suggest.richview.view.SuggestController$SuggestListener;
import com.yandex.suggest.utils.Log;
import com.yandex.suggest.utils.ObjectUtils;

public final class SuggestPresenter extends MvpPresenter<SuggestMvpView> {

    /**
     * Builds a full suggest from the typed query when a personalized session ends with no chosen
     * suggest; its source type is "UNKNOWN".
     */
    private static final SuggestFactoryImpl unknownSuggestFactory = new SuggestFactoryImpl("UNKNOWN");

    private final SuggestProviderInternal provider;
    private final SuggestEventReporter eventReporter;
    /**
     * Package-private, like query, sessionStatistics and prefetchListener, so
     * SuggestsSourceResultListener can read it.
     */
    final SuggestUrlDecorator urlDecorator;

    private final SuggestsSourceInteractor sourceInteractor;
    private final RequestStatManagerImpl requestStatManager;
    private SuggestController$SuggestListener suggestListener;
    private SuggestState state;
    /**
     * Kept across restarts so setState and refreshSuggests can replay the query at the same cursor
     * position.
     */
    private int cursorPosition;

    String query;
    SuggestSessionStatistics sessionStatistics;
    String sessionId;
    private RequestStatManager$RequestStatListener requestStatListener;
    SuggestController$PrefetchListener prefetchListener;

    /**
     * The provider has to be a SuggestProviderInternal or the cast throws. The interactor is built
     * with this presenter's own requestStatManager, so the listener each session adds there sees
     * that interactor's requests.
     */
    public SuggestPresenter(SuggestProvider provider,
                            SuggestState suggestState,
                            SuggestMvpView mvpView) {
        this.provider = (SuggestProviderInternal) provider;
        eventReporter = this.provider.getParameters().eventReporter;
        urlDecorator = this.provider.getParameters().urlDecorator;
        // Seeds the decorator from the initial state; setPersonalized keeps the two in step later.
        urlDecorator.setPersonalized(suggestState.isPersonalized());

        requestStatManager = new RequestStatManagerImpl();
        sourceInteractor = this.provider.getParameters().sourceInteractorFactory.create(this.provider, requestStatManager);
        sourceInteractor.setListener(new SuggestsSourceResultListener(this));

        setState(suggestState);
        attachView(mvpView);
    }

    public void setState(SuggestState suggestState) {
        // Captured first because finishSession sets query to null.
        final String lastQuery = query;
        if (isSessionActive()) {
            finishSession("", null, -1);
        }
        this.state = suggestState;

        // Push token and test id from the session params provider override the state's values only
        // when non-null.
        final String pushToken = provider.getParameters().sessionParamsProvider.getPushToken();
        if (pushToken != null) {
            this.state.setPushToken(pushToken);
        }

        final String testId = provider.getParameters().sessionParamsProvider.getTestId();
        if (testId != null) {
            this.state.setTestId(testId);
        }

        if (this.state.isSessionStarted()) {
            startSession(this.state.getSearchContext());
            // Forced so the request goes out even if the saved query equals the current one.
            // Example: active query "abc", new state with session started: the old session ends
            // with via "", a new one starts, and "abc" is requested again.
            setQuery(lastQuery, cursorPosition, true);
        }
    }

    public void startSession(final SearchContext context) {
        // Ending any running session first keeps at most one session active.
        if (isSessionActive()) {
            finishSession("", null, -1);
        }

        sessionId = provider.getParameters().sessionIdProvider.nextSessionId();
        state.setSessionStarted(true);
        state.setSearchContext(context);

        if (eventReporter.isEnabled()) {
            eventReporter.report(new SessionStartedEvent(state));
        }

        final Integer selectedSuggestIndex = state.getSelectedSuggestIndex();
        // A null selected index is recorded as 0.
        int selectedSuggestIndex_ = selectedSuggestIndex == null ? 0 : selectedSuggestIndex.intValue();

        this.sessionStatistics = new SuggestSessionStatistics(0,
                2873,
                provider.getParameters().clientId,
                sessionId,
                state.getUserId(),
                state.getDeviceId(),
                selectedSuggestIndex_,
                context == null ? null : context.getId());

        // A new listener per session; finishSession removes it so requests of an ended session no
        // longer update its statistics.
        this.requestStatListener = new SessionRequestStatListener(sessionStatistics);
        this.requestStatManager.addListener(requestStatListener);

        this.sourceInteractor.startSession(sessionId, state);

        if (Log.isEnabled()) {
            Log.d("[SSDK:SuggestPresenter]", String.format("Session started. Context - %s State - %s", context, state));
        }
    }

    /**
     * Does nothing without an active session. Via "" and "reset" mark internal restarts and add
     * nothing to the interactor's suggests.
     */
    public void finishSession(String via, SuggestResponse$BaseSuggest usedSuggest, int usedSuggestPosition) {
        if (isSessionActive()) {

            if (Log.isEnabled()) {
                Log.d("[SSDK:SuggestPresenter]", String.format("Session finished. sendType - %s", via));
            }

            if (!isSessionActive()) {
                return;
            }

            if (eventReporter.isEnabled()) {
                eventReporter.report(new SessionFinishedEvent(usedSuggest,
                        usedSuggestPosition, query, state, via));
            }

            if (state.isPersonalized()
                    && !"".equals(via)
                    && !"reset".equals(via)) {

                final String query_ = query;
                SuggestResponse$FullSuggest pendingSuggest = null;
                // A used suggest of a type other than 2 or 3 adds nothing, even when a query was
                // typed.
                if (usedSuggest != null) {

                    final int type = usedSuggest.getType();
                    // types 2 and 3 are full suggests
                    switch (type) {
                        case 2:
                        case 3: {
                            pendingSuggest = (SuggestResponse$FullSuggest) usedSuggest;
                            break;
                        }
                    }
                } else if (!TextUtils.isEmpty(query_)) {
                    // Example: personalized state, via "click_by_mouse", no used suggest, query
                    // "foo": a full suggest for "foo" is built and added.
                    pendingSuggest = unknownSuggestFactory.createFullSuggest(query_, "Swyt", 0.0d, true, true);
                }
                if (pendingSuggest != null) {
                    sourceInteractor.addSuggest(pendingSuggest);
                }
            }

            // Requests are cancelled before the interactor's session ends so late results no
            // longer reach this presenter.
            cancelRequests();

            sourceInteractor.finishSession();

            if (sessionStatistics != null) {
                sessionStatistics.onSessionFinished(via);
                // Statistics are sent once here and then cleared below, so a second finish cannot
                // resend them.
                provider.getParameters().statisticsSenderProvider.get().send(sessionStatistics);
            }

            requestStatManager.removeListener(requestStatListener);

            // Clearing sessionId below is what makes isSessionActive false.
            state.setSessionStarted(false);

            query = null;
            sessionId = null;
            sessionStatistics = null;
            requestStatListener = null;
        }
    }

    public void onQueryChanged(String query, int cursorPosition) {
        provider.prepare();
        // Not forced, so an unchanged query returns early after prepare.
        setQuery(query, cursorPosition, false);
    }

    /**
     * Order matters: cancel old requests, store the query, ensure a session (which creates
     * sessionStatistics used next), record it, then attach a new listener and request.
     */
    private void setQuery(final String query, final int cursorPosition, boolean force) {

        if (!force && ObjectUtils.equals(this.query, query)) {
            return;
        }

        if (Log.isEnabled()) {
            Log.d("[SSDK:SuggestPresenter]", String.format("User query is changed. query - %s cursorPosition - %s", query, cursorPosition));
        }

        cancelRequests();

        this.query = query;
        this.cursorPosition = cursorPosition;

        if (!isSessionActive()) {
            startSession(state.getSearchContext());
        }

        sessionStatistics.onQueryChanged(query, cursorPosition);
        // A new listener is needed because cancelRequests set the interactor's listener to null.
        sourceInteractor.setListener(new SuggestsSourceResultListener(this));
        sourceInteractor.requestSuggests(query, cursorPosition);
    }

    public void onSuggestInserted(SuggestResponse$BaseSuggest baseSuggest, int position) {
        if (Log.isEnabled()) {
            Log.d("[SSDK:SuggestPresenter]", String.format("Suggest was inserted. Suggest '%s' is in position '%s'", baseSuggest, position));
        }

        // Type 0 gets a trailing space and types 1, 4 and 5 insert their decorated URL; others
        // insert getText() as is. Example: type 0 "foo" becomes "foo ", and 4 is passed as both
        // positions below.
        String insertText = baseSuggest.getText();
        final int type = baseSuggest.getType();
        switch (type) {
            case 0: {
                if (!insertText.endsWith(" ")) {
                    insertText += " ";
                }
                break;
            }
            // navigation suggests insert their url
            case 1:
            case 4:
            case 5: {
                insertText = urlDecorator.decorate((SuggestResponse$NavigationSuggest) baseSuggest).getUrl();
                break;
            }
        }

        if (eventReporter.isEnabled()) {
            eventReporter.report(new SuggestInsertedEvent(baseSuggest,
                    position, query, state));
        }

        if (sessionStatistics != null) {
            sessionStatistics.onSuggestInserted(baseSuggest, insertText, position);
        }

        if (suggestListener != null) {
            final int length = insertText.length();
            // Equal start and end put the caret at the end of the inserted text.
            suggestListener.onSuggestInsert(insertText, length, length, baseSuggest);
        }
    }

    public void onSuggestUsed(SuggestResponse$BaseSuggest baseSuggest, int position) {
        if (Log.isEnabled()) {
            Log.d("[SSDK:SuggestPresenter]", String.format("Suggest was used. Suggest '%s' is in position '%s'", baseSuggest, position));
        }

        if (eventReporter.isEnabled()) {
            eventReporter.report(new SuggestUsedEvent(baseSuggest,
                    position, query, state));
        }

        // Recorded before finishSession, which sends and then clears the statistics.
        if (sessionStatistics != null) {
            sessionStatistics.onSuggestUsed(baseSuggest, position);
        }

        // finish session if not finished
        finishSession("click_by_mouse", baseSuggest, position);

        // Navigation, fact and text suggests are passed through the URL decorator by their
        // concrete type; others go out as they came.
        if (suggestListener != null) {
            final int type = baseSuggest.getType();
            switch (type) {
                case 1:
                case 4:
                case 5: {
                    SuggestResponse$NavigationSuggest s =
                            (SuggestResponse$NavigationSuggest) baseSuggest;
                    s = urlDecorator.decorate(s);
                    suggestListener.onSuggestClicked(s);
                    break;
                }
                case 2: {
                    SuggestResponse$FactSuggest s =
                            (SuggestResponse$FactSuggest) baseSuggest;
                    s = urlDecorator.decorate(s);
                    suggestListener.onSuggestClicked(s);
                    break;
                }
                case 3: {
                    SuggestResponse$TextSuggest s =
                            (SuggestResponse$TextSuggest) baseSuggest;
                    s = urlDecorator.decorate(s);
                    suggestListener.onSuggestClicked(s);
                    break;
                }
                default: {
                    suggestListener.onSuggestClicked(baseSuggest);
                }
            }
        }
    }

    public void sendFullSuggest(SuggestResponse$FullSuggest fullSuggest) {
        sourceInteractor.sendSuggest(fullSuggest);
    }

    public boolean isSessionActive() {
        // The only test of session state; startSession sets the id and finishSession clears it.
        return sessionId != null;
    }

    /**
     * Called with null on errors. Nothing reaches the view or the suggest listener while no view
     * is attached.
     */
    void notifyResults(SuggestsContainer suggestsContainer) {
        final SuggestMvpView mvpView = getView();
        if (mvpView != null) {
            mvpView.showSuggests(query, suggestsContainer);
            if (suggestListener != null) {
                suggestListener.onSuggestsShown(query, suggestsContainer);
            }
        }
    }

    public void setSuggestListener(SuggestController$SuggestListener suggestListener) {
        this.suggestListener = suggestListener;
    }

    public void setLocation(double latitude, double longitude) {
        final Double oldLatitude = state.getLatitude();
        final Double oldLongitude = state.getLongitude();
        // Unchanged coordinates do nothing; when either stored value is null the new location is
        // always applied.
        if (oldLatitude != null && oldLongitude != null &&
                oldLatitude == latitude && oldLongitude == longitude) {
            return;
        }

        state.setLocation(latitude, longitude);
        refreshSuggests();
    }

    public void setTurboMode(boolean turboMode) {
        if (state.isTurboMode() != turboMode) {
            state.setTurboMode(turboMode);
            refreshSuggests();
        }
    }

    public void setHistoryEnabled(boolean historyEnabled) {
        if (state.isHistoryEnabled() != historyEnabled) {
            state.setHistoryEnabled(historyEnabled);
            refreshSuggests();
        }
    }

    public void setSelectedIndex(int index) {
        if (state.getSelectedIndex() != index) {
            state.setSelectedIndex(index);
            refreshSuggests();
        }
    }

    public void setPersonalized(boolean personalized) {
        if (state.isPersonalized() != personalized) {
            urlDecorator.setPersonalized(personalized);
            state.setPersonalized(personalized);
            refreshSuggests();
        }
    }

    /**
     * Without an active session only the state change made by the caller remains, and no request
     * is sent. The query is saved before finishSession clears it, and replay is forced.
     */
    private void refreshSuggests() {
        if (isSessionActive()) {
            final String lastQuery = query;
            finishSession("", null, -1);
            startSession(state.getSearchContext());
            if (eventReporter.isEnabled()) {
                eventReporter.report(new StateChangedEvent(state));
            }
            setQuery(lastQuery, cursorPosition, true);
        }
    }

    private void cancelRequests() {
        // Unsubscribing every request and detaching the listener drops results still in flight.
        requestStatManager.unsubscribeAll();
        sourceInteractor.setListener((SuggestsSourceListener) null);
    }
}

/*
 * Online suggest source: search asks the remote API for suggestions and reports each request's
 * start and finish to the request-stat manager, while add and deleteSuggest export to or delete
 * from the remote history. History writes are skipped when the state disables history writing and
 * refused with IllegalArgumentException when the user has no identity; both flags are fixed at
 * construction. Every search path, successful or failed, reports a finish under the same request
 * id before returning or throwing.
 */
package com.yandex.suggest.composite;

import com.yandex.searchlib.network2.BadResponseCodeException;
import com.yandex.searchlib.network2.IncorrectResponseException;
import com.yandex.searchlib.network2.RequestStat;
import com.yandex.searchlib.reactive.InterruptExecutor;
import com.yandex.suggest.composite.async.AsyncSuggestSource;
import com.yandex.suggest.composite.online.OnlineRemoteApi;
import com.yandex.suggest.helpers.UserIdentityChecker;
import com.yandex.suggest.model.IntentSuggest;
import com.yandex.suggest.mvp.SuggestState;
import com.yandex.suggest.network.RequestStatEvent;
import com.yandex.suggest.network.RequestStatManager;
import com.yandex.suggest.network.RequestStatManagerImpl;
import com.yandex.suggest.utils.Log;

import java.io.IOException;
import java.util.concurrent.ExecutorService;

public class OnlineSuggestsSource extends AsyncSuggestSource {
    /**
     * Copied from suggestState.writeHistory; when false, add and delete return silently.
     */
    public final boolean enabled;
    /**
     * Computed once in the constructor, so later identity changes are not seen by this instance.
     */
    public final boolean hasUserId;
    public final OnlineRemoteApi remoteApi;
    public final RequestStatManager requestStatManager;

    @Override
    public final void reset() {
    }

    @Override
    public final void add(IntentSuggest intentSuggest) throws IllegalSuggestException, SuggestsSourceException {
        if (!this.enabled) {
            return;
        }
        if (this.hasUserId) {
            try {
                Log.logFormatted("[SSDK:OnlineSource]", "Suggest is added to history %s", intentSuggest);
                this.remoteApi.exportHistory(intentSuggest);
            } catch (IncorrectResponseException | BadResponseCodeException | IOException | InterruptedException e) {
                // With a single exception handleErrors always throws, tagging the failure with the
                // operation ADD.
                handleErrors("ADD", e);
            }
        } else {
            // Unchecked, so it escapes the declared throws; the message mentions deletion because
            // deleteSuggest uses the same text.
            throw new IllegalArgumentException("Suggest cannot be deleted or added because user has no id");
        }
    }

    @Override
    public final SuggestsSourceResult search(String str, int i) throws SuggestsSourceException, InterruptedException {
        // The incremented counter becomes this request's id; for example a counter at 2 gives id
        // 3, and the same id goes to every finish report so start and finish pair up.
        int incrementAndGet = ((RequestStatManagerImpl) this.requestStatManager).requestCounter.incrementAndGet();
        ((RequestStatManagerImpl) this.requestStatManager).notifyListeners("requestStarted", 3, new RequestStatEvent("ONLINE", incrementAndGet));
        try {
            OnlineRemoteApi.SuggestsResult requestSuggests = this.remoteApi.requestSuggests(str, i);
            RequestStatManager requestStatManager2 = this.requestStatManager;
            RequestStat requestStat = requestSuggests.getRequestStat();
            ((RequestStatManagerImpl) requestStatManager2).onRequestFinished(incrementAndGet, requestStat);
            return requestSuggests.getSuggests();
        } catch (BadResponseCodeException e) {
            RequestStatManager requestStatManager3 = this.requestStatManager;
            // Records the response code carried by the exception as the request's status.
            RequestStat requestStat2 = new RequestStat(e.responseCode);
            ((RequestStatManagerImpl) requestStatManager3).onRequestFinished(incrementAndGet, requestStat2);
            throw new SuggestsSourceException("ONLINE", "GET", e);
        } catch (InterruptedException e2) {
            RequestStatManager requestStatManager4 = this.requestStatManager;
            // Interruption is recorded as status 500 and rethrown unchanged, so callers still see
            // InterruptedException.
            RequestStat requestStat3 = new RequestStat(500);
            ((RequestStatManagerImpl) requestStatManager4).onRequestFinished(incrementAndGet, requestStat3);
            throw e2;
        } catch (Exception e3) {
            RequestStatManager requestStatManager5 = this.requestStatManager;
            // Any other failure is also recorded as 500 and wrapped in a SuggestsSourceException
            // for operation GET.
            RequestStat requestStat4 = new RequestStat(500);
            ((RequestStatManagerImpl) requestStatManager5).onRequestFinished(incrementAndGet, requestStat4);
            throw new SuggestsSourceException("ONLINE", "GET", e3);
        }
    }

    @Override
    public final boolean isSuggestSupported(IntentSuggest intentSuggest) {
        // Only suggests whose sourceType is ONLINE reach deleteSuggest; with the constant first, a
        // null sourceType gives false instead of throwing.
        return "ONLINE".equals(intentSuggest.sourceType);
    }

    @Override
    public final void deleteSuggest(IntentSuggest intentSuggest) throws IllegalSuggestException, SuggestsSourceException {
        if (!this.enabled) {
            return;
        }
        if (this.hasUserId) {
            try {
                Log.logFormatted("[SSDK:OnlineSource]", "Suggest is deleted from history %s", intentSuggest);
                this.remoteApi.deleteHistory(intentSuggest);
            } catch (IncorrectResponseException | BadResponseCodeException | IOException | InterruptedException e) {
                handleErrors("DELETE", e);
            }
        } else {
            throw new IllegalArgumentException("Suggest cannot be deleted or added because user has no id");
        }
    }

    @Override
    public final String getName() {
        return "ONLINE";
    }

    public OnlineSuggestsSource(SuggestState suggestState, RequestStatManager requestStatManager2, OnlineRemoteApi onlineRemoteApi, ExecutorService executorService) {
        this.hasUserId = UserIdentityChecker.hasUserId(suggestState.userIdentity);
        this.enabled = suggestState.writeHistory;
        this.requestStatManager = requestStatManager2;
        this.remoteApi = onlineRemoteApi;
        new InterruptExecutor(executorService);
    }
}

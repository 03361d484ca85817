/*
 * Feeds request statistics events into one session's SuggestSessionStatistics. Start and finish
 * events are logged and, only for requests whose source type is "ONLINE", recorded under their
 * request id; unsubscribe events are only logged.
 */
package com.yandex.suggest.mvp;

import com.yandex.suggest.SuggestSessionStatistics;
import com.yandex.suggest.network.RequestFinishedStatEvent;
import com.yandex.suggest.network.RequestStatEvent;
import com.yandex.suggest.network.RequestStatManager.RequestStatListener;
import com.yandex.suggest.utils.Log;

final class SessionRequestStatListener implements RequestStatListener {
    private final SuggestSessionStatistics sessionStatistics;

    public SessionRequestStatListener(SuggestSessionStatistics sessionStatistics) {
        this.sessionStatistics = sessionStatistics;
    }

    @Override
    public void onRequestStarted(RequestStatEvent event) {
        if (Log.isEnabled()) {
            Log.d("[SSDK:SuggestPresenter]", "RequestStat requestStarted " + event);
        }

        // Other source types are ignored, so the session statistics cover only online requests.
        if ("ONLINE".equals(event.sourceType)) {
            sessionStatistics.startRequest(event.requestId);
        }
    }

    @Override
    public void onRequestFinished(RequestFinishedStatEvent event) {
        if (Log.isEnabled()) {
            Log.d("[SSDK:SuggestPresenter]", "RequestStat requestFinished " + event);
        }

        if ("ONLINE".equals(event.sourceType)) {
            // Keyed by the same requestId as startRequest, so the result attaches to the matching
            // started request.
            sessionStatistics.setRequestStat(event.requestId, event.result);
        }
    }

    @Override
    public void onRequestUnsubscribed(RequestStatEvent event) {
        // Nothing is recorded here, so an unsubscribed request leaves the session statistics as
        // they were.
        if (Log.isEnabled()) {
            Log.d("[SSDK:SuggestPresenter]", "RequestStat requestUnsubscribed " + event);
        }
    }
}

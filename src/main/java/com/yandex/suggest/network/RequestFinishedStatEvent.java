/*
 * Carries a finished request's source type and id, taken from its started event, together with the
 * RequestStat outcome.
 */
package com.yandex.suggest.network;

import com.yandex.searchlib.network2.RequestStat;

/**
 * A finished request with its outcome.
 */
public class RequestFinishedStatEvent extends RequestStatEvent {

    public final RequestStat result;

    public RequestFinishedStatEvent(String sourceType, int requestId, RequestStat result) {
        super(sourceType, requestId);
        this.result = result;
    }
}

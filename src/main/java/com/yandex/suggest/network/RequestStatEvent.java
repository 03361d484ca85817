package com.yandex.suggest.network;

/**
 * A request of one suggests source: its source type and id.
 */
public class RequestStatEvent {

    public final String sourceType;
    public final int requestId;

    public RequestStatEvent(String sourceType, int requestId) {
        this.sourceType = sourceType;
        this.requestId = requestId;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "{sourceType='" + sourceType + "', requestId=" + requestId + '}';
    }
}

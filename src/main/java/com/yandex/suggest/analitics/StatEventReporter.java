/*
 * Sink interface for statistics: one method, marked deprecated, takes an event id with its JSON
 * data; the other reports an error with its cause.
 */
package com.yandex.suggest.analitics;

import org.json.JSONObject;

public interface StatEventReporter {

    @Deprecated
    void reportEvent(final String eventId, final JSONObject eventData);

    void reportError(final String message, final Throwable throwable);

}

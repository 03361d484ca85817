/*
 * Forwards analytics events and errors to a NoJsonStatEventReporter when one is set. reportEvent
 * calls prepareReport on that reporter, then passes on the event's name and JSON. A JSONException
 * while building the JSON is reported as an error instead of the event. logError and reportError
 * share one path, and isEnabled tells callers whether a reporter is present.
 */
package com.yandex.suggest.analitics;

import com.yandex.suggest.utils.Log;

import org.json.JSONException;

public class SuggestEventReporter {

    public final NoJsonStatEventReporter reporter = null;

    public final void reportError(final String message, final Exception e) {
        Log.error();

        if (reporter != null) {
            Log.error();
            reporter.reportError(message, e);
        }
    }

    public final void reportEvent(final AnalyticsEvent event) {
        if (reporter != null) {
            try {
                event.getEventName();
                reporter.prepareReport();
                reporter.reportEvent(event.getEventName(), event.toJson());
            } catch (final JSONException e) {
                reporter.reportError("Suggest metrica error", e);
                Log.error();
            }
        }
    }

    /**
     * The error-logger form of reportError, as the presenter hands view errors on.
     */
    public final void logError(final String message, final Exception e) {
        reportError(message, e);
    }

    public final boolean isEnabled() {
        return reporter != null;
    }
}

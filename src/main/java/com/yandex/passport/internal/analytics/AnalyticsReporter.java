package com.yandex.passport.internal.analytics;

/**
 * Passport's general analytics reporter; it sends its events through the tracker it is built with.
 */
public class AnalyticsReporter {
    public final AnalyticsTracker tracker;

    public AnalyticsReporter(AnalyticsTracker tracker) {
        this.tracker = tracker;
    }
}

// Stand-in for the maker's analytics tracker factory (com.yandex.android.metricawrapper): the trackers it makes record nothing.
package com.yandex.android.metricawrapper;

import android.app.Activity;
import android.content.Context;

import com.yandex.android.appanalytics.AppAnalyticsTracker;

public final class AppMetricaTrackersFactory {

    private AppMetricaTrackersFactory() {
    }

    /** Another name for createTracker. */
    public static AppAnalyticsTracker a(Context context) {
        return createTracker(context);
    }

    /** A tracker for the application; this stand-in's tracker drops every call. */
    public static AppAnalyticsTracker createTracker(Context context) {
        return new AppAnalyticsTracker() {
            @Override
            public void startSession(Activity activity) {
            }

            @Override
            public void endSession(Activity activity) {
            }

            @Override
            public void putValue(String key, String value) {
            }
        };
    }
}

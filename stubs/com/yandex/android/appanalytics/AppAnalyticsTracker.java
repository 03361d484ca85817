// Stand-in for the maker's app analytics tracker interface (com.yandex.android.appanalytics).
package com.yandex.android.appanalytics;

import android.app.Activity;

public interface AppAnalyticsTracker {
    void startSession(Activity activity);

    void endSession(Activity activity);

    void putValue(String key, String value);
}

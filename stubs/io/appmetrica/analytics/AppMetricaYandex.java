// Stand-in for the maker's analytics SDK (AppMetrica, extended API): requests nothing, so the callback is never called.
package io.appmetrica.analytics;

import android.content.Context;

public final class AppMetricaYandex {
    private AppMetricaYandex() {
    }

    public static void requestStartupParams(Context context, IParamsCallback callback) {
    }
}

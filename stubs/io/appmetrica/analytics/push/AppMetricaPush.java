// Stand-in for the maker's push SDK (AppMetrica Push): activates nothing.
package io.appmetrica.analytics.push;

import android.content.Context;

public final class AppMetricaPush {
    private AppMetricaPush() {
    }

    public static void activate(Context context) {
    }
}

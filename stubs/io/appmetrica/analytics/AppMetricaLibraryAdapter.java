// Stand-in for the maker's analytics SDK (io.appmetrica.analytics): the library adapter; nothing is sent.
package io.appmetrica.analytics;

import android.content.Context;

public final class AppMetricaLibraryAdapter {
    public static void activate(Context context, AppMetricaLibraryAdapterConfig config) {
    }

    public static void setAdvIdentifiersTracking(boolean enabled) {
    }
}

// Stand-in for the maker's analytics-backed startup identifier provider (com.yandex.android.startup.identifier.metricawrapper): no SDK behind it.
package com.yandex.android.startup.identifier.metricawrapper;

import android.content.Context;

import com.yandex.android.startup.identifier.StartupClientIdentifierProvider;

public class MetricaStartupClientIdentifierProvider implements StartupClientIdentifierProvider {
    public MetricaStartupClientIdentifierProvider(Context context) {
        // No SDK behind this stand-in, so the context is not needed.
    }
}

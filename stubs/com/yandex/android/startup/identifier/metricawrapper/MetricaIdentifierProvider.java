// Stand-in for the maker's analytics-backed identifier provider (com.yandex.android.startup.identifier.metricawrapper): no SDK behind it.
package com.yandex.android.startup.identifier.metricawrapper;

import android.content.Context;

import com.yandex.android.startup.identifier.IdentifierProvider;

public class MetricaIdentifierProvider implements IdentifierProvider {
    public MetricaIdentifierProvider(Context context) {
        // No SDK behind this stand-in, so the context is not needed.
    }
}

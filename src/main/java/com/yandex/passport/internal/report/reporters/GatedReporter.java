/*
 * Wraps a ReportSink in a BaseReporter built with 15, and keeps the sink in its own reporter field
 * as well. isReportEnabled reads FeatureFlags.gatedReporting on every call.
 */
package com.yandex.passport.internal.report.reporters;

import com.yandex.passport.internal.features.FeatureFlags;
import com.yandex.passport.internal.report.ReportSink;

import unnamed.BaseReporter;

public final class GatedReporter extends BaseReporter {
    public final FeatureFlags features;
    public final ReportSink reporter;

    public GatedReporter(final ReportSink reporter, final FeatureFlags features) {
        super(reporter, (byte)15);
        this.reporter = reporter;
        this.features = features;
    }

    @Override
    public final boolean isReportEnabled() {
        final FeatureFlags features = this.features;
        // Passes the descriptor at index 2 to getValue and unboxes the Boolean it returns.
        return ((Boolean)features.gatedReporting.getValue(features, FeatureFlags.delegatedProperties[2])).booleanValue();
    }
}

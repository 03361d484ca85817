/*
 * A BaseReporter over a ReportSink, built with 15 as the second argument. Its isReportEnabled
 * reads FeatureFlags.toggledReporting each time it is called.
 */
package com.yandex.passport.internal.report.reporters;

import com.yandex.passport.internal.features.FeatureFlags;
import com.yandex.passport.internal.report.ReportSink;

import unnamed.BaseReporter;

public final class ToggledReporter extends BaseReporter {
    public final FeatureFlags features;

    public ToggledReporter(final ReportSink reporter, final FeatureFlags features) {
        super(reporter, (byte)15);
        this.features = features;
    }

    @Override
    public final boolean isReportEnabled() {
        final FeatureFlags features = this.features;
        // Fetches the property through the descriptor at index 32, then unboxes it as a Boolean.
        return ((Boolean)features.toggledReporting.getValue(features, FeatureFlags.delegatedProperties[32])).booleanValue();
    }
}

/*
 * A BaseReporter over a ReportSink, built with 15 as the second argument. Its isReportEnabled
 * answer comes from FeatureFlags.flaggedReporting and is read afresh on each call.
 */
package com.yandex.passport.internal.report.reporters;

import com.yandex.passport.internal.features.FeatureFlags;
import com.yandex.passport.internal.report.ReportSink;

import unnamed.BaseReporter;

public final class FlaggedReporter extends BaseReporter {
    public final FeatureFlags features;

    public FlaggedReporter(final ReportSink reporter, final FeatureFlags features) {
        super(reporter, (byte)15);
        this.features = features;
    }

    @Override
    public final boolean isReportEnabled() {
        final FeatureFlags features = this.features;
        // Looks the property up through descriptor index 9, then casts the result to Boolean and
        // unboxes it.
        return ((Boolean)features.flaggedReporting.getValue(features, FeatureFlags.delegatedProperties[9])).booleanValue();
    }
}

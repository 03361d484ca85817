/*
 * A reporter bound to a report sink whose isEnabled answer is the current value of the
 * toggleReporting feature flag.
 */
package com.yandex.passport.internal.report.reporters;

import com.yandex.passport.internal.features.Features;
import com.yandex.passport.internal.report.ReportSink;


public final class ToggleReporter extends BaseViewState {
    public final Features features;

    public ToggleReporter(ReportSink reportSink, Features features) {
        super(reportSink, (byte) 15);
        this.features = features;
    }

    /**
     * The flag is read on every call rather than cached, so a change takes effect at the next
     * check.
     */
    @Override
    public final boolean isEnabled() {
        Features features = this.features;
        return (Boolean) features.toggleReporting.getValue(features, Features.delegatedProperties[7]);
    }
}

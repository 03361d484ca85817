/*
 * Reporter that sends events through the given sink, with isReportEnabled answered by a flag held
 * in the shared Features object.
 */
package com.yandex.passport.internal.report.reporters;

import com.yandex.passport.internal.features.Features;
import com.yandex.passport.internal.report.ReportSink;


public final class OptionReporterV extends BaseViewState
{


    public final Features features;

    @Override
    public final boolean isReportEnabled()
    {
        Features features = this.features;
        // Reads the delegated flag through its property descriptor at index 30 and unboxes the
        // Boolean result.
        return ((Boolean)features.optionReporterVFlag.getValue(features, Features.properties[30])).booleanValue();
    }


    public OptionReporterV(ReportSink sink, Features features)
    {
        super(sink, (byte)15);
        this.features = features;
    }
}

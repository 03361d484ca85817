/*
 * Reports an error together with its timestamp, log tag and origin as a single TimedErrorEvent.
 */
package com.yandex.passport.internal.report.reporters;

import com.yandex.passport.internal.report.ClientParam;
import com.yandex.passport.internal.report.ExceptionReport;
import com.yandex.passport.internal.report.KeyValueParam;
import com.yandex.passport.internal.report.StringParam;
import com.yandex.passport.internal.report.TimedErrorEvent;

import unnamed.BaseViewState;

public final class TimedErrorReporter extends BaseViewState
{
    public final void reportError(long time, String logTag, String origin, Throwable error)
    {
        // The time is boxed into a KeyValueParam. The error is sent both as a ClientParam and as
        // an ExceptionReport, as the push error path does.
        reportEventWithParams(TimedErrorEvent.INSTANCE,
                new KeyValueParam(Long.valueOf(time)),
                new StringParam((byte)12, logTag),
                new ClientParam((byte)18, origin),
                new ClientParam(error),
                new ExceptionReport(error));
    }

    public TimedErrorReporter(Object source, byte kind)
    {
        super(source, kind);
    }
}

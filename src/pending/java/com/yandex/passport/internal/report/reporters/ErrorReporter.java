/*
 * Sends one error event per call, carrying the caller's message and the exception as two report
 * parameters.
 */
package com.yandex.passport.internal.report.reporters;

import com.yandex.passport.internal.report.ErrorEvent;
import com.yandex.passport.internal.report.ErrorReport;
import com.yandex.passport.internal.report.ExceptionReport;
import com.yandex.passport.internal.report.ReportParam;

import unnamed.BaseViewState;

public final class ErrorReporter extends BaseViewState {
    /**
     * The message parameter is placed before the exception, and report receives them in that
     * order.
     */
    public final void reportError(String str, Exception exc) {
        ReportParam[] reportParams = new ReportParam[2];
        reportParams[0] = new ErrorReport((byte) 28, str, false);
        reportParams[1] = new ExceptionReport(exc);
        report(ErrorEvent.INSTANCE, reportParams);
    }

    public ErrorReporter(Object owner, byte kind) {
        super(owner, kind);
    }
}

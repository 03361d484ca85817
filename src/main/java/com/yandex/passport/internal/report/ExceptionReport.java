package com.yandex.passport.internal.report;

/**
 * A report parameter: an exception, or a value (a duration) of a given kind.
 */
public final class ExceptionReport extends ReportParam {
    public ExceptionReport(Object value) {
        super(value);
    }

    public ExceptionReport(Object value, byte kind) {
        super(kind, value);
    }
}

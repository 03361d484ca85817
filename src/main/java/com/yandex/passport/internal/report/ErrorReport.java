package com.yandex.passport.internal.report;

/**
 * A report parameter: a message, or a value of a given kind.
 */
public final class ErrorReport extends ReportParam {
    public ErrorReport(Object value) {
        super(value);
    }

    public ErrorReport(byte kind, Object value) {
        super(kind, value);
    }

    public ErrorReport(byte kind, Object value, boolean flag) {
        super(kind, value, flag);
    }
}

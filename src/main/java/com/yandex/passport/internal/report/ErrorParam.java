package com.yandex.passport.internal.report;

/**
 * A report parameter: an error, or a value of a given kind.
 */
public final class ErrorParam extends ReportParam {
    public ErrorParam(Object value) {
        super(value);
    }

    public ErrorParam(byte kind, Object value) {
        super(kind, value);
    }

    public ErrorParam(byte kind, Object value, boolean flag) {
        super(kind, value, flag);
    }
}

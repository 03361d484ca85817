package com.yandex.passport.internal.report;

/**
 * A report parameter: a value of a given kind.
 */
public final class ReportFieldParam extends ReportParam {
    public ReportFieldParam(byte kind, Object value) {
        super(kind, value);
    }

    public ReportFieldParam(byte kind, Object value, boolean flag) {
        super(kind, value, flag);
    }
}

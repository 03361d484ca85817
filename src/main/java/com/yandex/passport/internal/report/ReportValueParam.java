package com.yandex.passport.internal.report;

/**
 * A report parameter: a value (a start time), or a value of a given kind.
 */
public final class ReportValueParam extends ReportParam {
    public ReportValueParam(Object value) {
        super(value);
    }

    public ReportValueParam(byte kind, Object value) {
        super(kind, value);
    }

    public ReportValueParam(Object value, byte kind, byte subKind) {
        super(kind, value, subKind != 0);
    }
}

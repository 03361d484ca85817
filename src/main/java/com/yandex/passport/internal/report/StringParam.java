package com.yandex.passport.internal.report;

/**
 * A report parameter: a string of a given kind.
 */
public final class StringParam extends ReportParam {
    public StringParam(byte kind, Object value) {
        super(kind, value);
    }
}

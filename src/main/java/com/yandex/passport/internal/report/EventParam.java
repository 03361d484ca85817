package com.yandex.passport.internal.report;

/**
 * A report parameter: a value of a given kind.
 */
public final class EventParam extends ReportParam {
    public EventParam(byte kind, Object value) {
        super(kind, value);
    }

    public EventParam(byte kind, Object value, boolean flag) {
        super(kind, value, flag);
    }
}

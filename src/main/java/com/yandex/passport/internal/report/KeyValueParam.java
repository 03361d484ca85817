package com.yandex.passport.internal.report;

/**
 * A report parameter: a number (a uid, a time), a value of a given kind, or a named value.
 */
public final class KeyValueParam extends ReportParam {
    public KeyValueParam(Object value) {
        super(value);
    }

    public KeyValueParam(byte kind, Object value) {
        super(kind, value);
    }

    public KeyValueParam(String key, Object value, byte kind) {
        super(key, value, kind);
    }
}

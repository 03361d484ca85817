package com.yandex.passport.internal.report;

/**
 * A report parameter: one value (a uid, an error, a source), or a value of a given kind.
 */
public final class ClientParam extends ReportParam {
    public ClientParam(Object value) {
        super(value);
    }

    public ClientParam(byte kind, Object value) {
        super(kind, value);
    }

    public ClientParam(byte kind, Object value, boolean flag) {
        super(kind, value, flag);
    }
}

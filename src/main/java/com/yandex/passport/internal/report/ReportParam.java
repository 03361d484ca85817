package com.yandex.passport.internal.report;

/**
 * A parameter of a sign-in report event (see md): the kind it was made with, its value, and the
 * flag its three-argument callers pass, or a name given with the value. Single-value parameters have kind -1 and take their name
 * from the value: a throwable is an "error", anything else a "value".
 */
public class ReportParam extends md {
    public final byte kind;
    public final Object value;
    public final boolean flag;
    public final String key;

    public ReportParam(byte kind, Object value, boolean flag) {
        this.kind = kind;
        this.value = value;
        this.flag = flag;
        this.key = null;
    }

    public ReportParam(String key, Object value, byte kind) {
        this.kind = kind;
        this.value = value;
        this.flag = false;
        this.key = key;
    }

    public ReportParam(byte kind, Object value) {
        this(kind, value, false);
    }

    public ReportParam(Object value) {
        this((byte) -1, value, false);
    }

    @Override
    public String getName() {
        if (this.key != null) {
            return this.key;
        }
        if (this.kind >= 0) {
            return String.valueOf(this.kind);
        }
        return this.value instanceof Throwable ? "error" : "value";
    }

    @Override
    public String getValue() {
        if (this.value instanceof Throwable) {
            Throwable throwable = (Throwable) this.value;
            return throwable.getClass().getName() + ": " + throwable.getMessage();
        }
        return String.valueOf(this.value);
    }
}

// Stand-in for the sign-in library's properties conversions: the builder becomes PassportProperties with its credentials and nothing else.
package com.yandex.passport.internal.properties;

public final class o {
    private o() {
    }

    public static PassportProperties r(v builder) {
        return new PassportProperties(builder.a, null, null, false);
    }

    /**
     * Reports event with one parameter through the reporter (nothing is written while reporting is
     * off).
     */
    public static void C(com.yandex.passport.internal.report.g sink, unnamed.ViewHolderBase event, com.yandex.passport.internal.report.md param) {
        D(sink, event, java.util.Collections.singletonList(param));
    }

    /**
     * Reports event with its parameters that are to be sent, by name, through the reporter's
     * writer; nothing is written while reporting is off.
     */
    public static void D(com.yandex.passport.internal.report.g sink, unnamed.ViewHolderBase event, Iterable params) {
        if (!sink.c.a()) {
            return;
        }
        java.util.LinkedHashMap values = new java.util.LinkedHashMap();
        for (Object item : params) {
            com.yandex.passport.internal.report.md param = (com.yandex.passport.internal.report.md) item;
            if (param.a()) {
                values.put(param.getName(), param.getValue());
            }
        }
        sink.a.a(event.toString(), values);
    }

    /**
     * Already the library's form: returned as it is.
     */
    public static PassportProperties r(PassportProperties properties) {
        return properties;
    }
}

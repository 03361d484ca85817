// Stand-in for the sign-in library's properties conversions: the builder becomes PassportProperties with its credentials and nothing else.
package com.yandex.passport.internal.properties;

public final class o {
    private o() {
    }

    public static PassportProperties r(v builder) {
        return new PassportProperties(builder.a, null, null, false);
    }

    /**
     * Already the library's form: returned as it is.
     */
    public static PassportProperties r(PassportProperties properties) {
        return properties;
    }
}

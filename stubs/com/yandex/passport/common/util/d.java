// Stand-in for the sign-in library's account type setting and properties builders: no account manager runs, so the values are not kept.
package com.yandex.passport.common.util;

public final class d {
    private d() {
    }

    public static void s(String accountType) {
    }

    /** The relogin properties built from the builder: the builder itself, as nothing reads them. */
    public static Object f(com.yandex.passport.internal.properties.b builder) {
        return builder;
    }

    /** The login properties built from the builder: the builder itself, as nothing reads them. */
    public static Object i(com.yandex.passport.internal.properties.k builder) {
        return builder;
    }

    /** The public form of a uid: the same value. */
    public static com.yandex.passport.api.u1 G(com.yandex.passport.common.core.l uid) {
        return new com.yandex.passport.api.u1(uid.b);
    }
}

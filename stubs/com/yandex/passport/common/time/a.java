// Stand-in for the sign-in library's time span builder, used only for the wait on its identifiers provider, which answers at once here.
package com.yandex.passport.common.time;

public final class a {
    private a() {
    }

    /** A span for the provider's wait: none is needed, so it is zero. */
    public static long c(int first, int second, int third, int defaults) {
        return 0L;
    }
}

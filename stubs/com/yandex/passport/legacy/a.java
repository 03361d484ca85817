// Stand-in for the sign-in library's legacy log: lines go to the logger the host set, if any.
package com.yandex.passport.legacy;

import com.yandex.passport.common.logger.Logger;

public final class a {
    public static Logger a_2;

    private a() {
    }

    public static void d(String message, Throwable throwable, int priority) {
        Logger logger = a_2;
        if (logger != null) {
            logger.log(priority, null, message, throwable);
        }
    }
}

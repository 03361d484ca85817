// Stand-in for the sign-in library's holder of the application context and its account filter check (its other helpers are joined to AndroidX at their callers).
package com.yandex.passport.internal.util;

import android.content.Context;

public final class q {
    public static Context a_2;

    private q() {
    }

    /** The account filter as given. */
    public static com.yandex.passport.internal.entities.j b(com.yandex.passport.internal.entities.j filter) {
        return filter;
    }
}

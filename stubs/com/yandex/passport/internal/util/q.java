// Stand-in for the sign-in library's holder of the application context (its other helpers are joined to AndroidX at their callers).
package com.yandex.passport.internal.util;

import android.content.Context;

public final class q {
    public static Context a_2;

    private q() {
    }
}

// Stand-in for the sign-in library's auth cookie events (d: a cookie was handed out); its reporters send nothing here.
package com.yandex.passport.internal.report;

public final class b5 {
    public static final b5 d = new b5();

    private b5() {
    }
}

// Stand-in for the sign-in library's sign-in screen report events (d: the screen was shown); nothing is reported here.
package com.yandex.passport.internal.report;

public final class e4 {
    public static final e4 d = new e4();

    private e4() {
    }
}

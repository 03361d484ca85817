// Stand-in for the sign-in library's auto-login analytics events (f: a failed auto-login); nothing is reported here.
package com.yandex.passport.internal.analytics;

public final class d {
    public static final d f = new d();

    private d() {
    }
}

// Stand-in for the sign-in library's identifier screen input: login, password and whether they came from saved credentials.
package com.yandex.passport.internal.ui.domik.identifier;

public final class a {
    public final String a;
    public final String b;
    public final Object c;
    public final boolean d;

    public a(String a, String b, Object c, boolean d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }
}

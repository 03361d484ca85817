// Stand-in for the sign-in library's saved credentials (a: whether they were picked, b login, c password).
package com.yandex.passport.internal.sloth.credentialmanager;

public final class b {
    public final boolean a;
    public final String b;
    public final String c;

    public b(boolean a, String b, String c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}

// Stand-in for the sign-in library's token request (a the account's uid, b the client's credentials, c the account types it accepts); the library is not started, so none arrives.
package com.yandex.passport.internal.usecase;

import java.util.List;

public final class a {
    public final Object a;
    public final Object b;
    public final List<Object> c;

    private a(Object a, Object b, List<Object> c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}

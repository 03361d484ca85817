// Stand-in for the sign-in library's account (c its uid, e its environment, o its type); no account is signed in, so none is made.
package com.yandex.passport.common.core;

public final class h {
    public final l c;
    public final Object e;
    public final Object o;

    private h(l c, Object e, Object o) {
        this.c = c;
        this.e = e;
        this.o = o;
    }
}

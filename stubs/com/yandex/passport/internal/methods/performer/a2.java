// Stand-in for one of the sign-in library's method performers (a: the call it records).
package com.yandex.passport.internal.methods.performer;

public final class a2 {
    public final Object a;

    public a2(Object a) {
        this.a = a;
    }
}

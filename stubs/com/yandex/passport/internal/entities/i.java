// Stand-in for the sign-in library's account filter builder: it keeps the environment it is given.
package com.yandex.passport.internal.entities;

public final class i {
    public Object a_2;

    public j a() {
        return new j(a_2);
    }
}

// Stand-in for the sign-in library's wrapped identifier value.
package com.yandex.passport.common.value;

public final class a {
    public final String a;

    public a(String a) {
        this.a = a;
    }
}

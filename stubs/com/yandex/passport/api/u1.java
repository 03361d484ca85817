// Stand-in for the sign-in library's public account uid; no account is signed in, so the library hands none out.
package com.yandex.passport.api;

public final class u1 {
    public final long b;

    public u1(long b) {
        this.b = b;
    }
}

// Stand-in for the sign-in library's auth cookie: the account's uid (a), its cookies (b) and their host (c); no account is signed in, so none is found.
package com.yandex.passport.common.core;

import java.util.List;

public final class b {
    public final l a;
    public final List<String> b;
    public final String c;

    public b(l a, List<String> b, String c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}

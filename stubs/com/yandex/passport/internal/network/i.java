// Stand-in for the sign-in library's network config holder (e: its template config).
package com.yandex.passport.internal.network;

import com.yandex.passport.internal.config.template.g;

public final class i {
    public final g e;

    public i(g e) {
        this.e = e;
    }
}

// Stand-in for the sign-in library's stored pair of templates (a_2 the first, b the second).
package com.yandex.passport.internal.config.template;

import com.yandex.passport.data.models.r;

public final class c {
    public final r a_2;
    public final r b;

    public c(r a_2, r b) {
        this.a_2 = a_2;
        this.b = b;
    }
}

// Stand-in for the sign-in library's bouncer result that opens the sign-in flow; it holds its arguments and signs nobody in.
package com.yandex.passport.internal.ui.bouncer.model;

import com.yandex.passport.common.core.h;
import com.yandex.passport.internal.properties.LoginProperties;
import java.util.List;

public final class d0 {
    public final LoginProperties a;
    public final List b;
    public final h d;
    public final boolean e;
    public final String h;

    /** The last argument is the mask of arguments left at their defaults. */
    public d0(LoginProperties a, List b, Object c, h d, boolean e, boolean f, Object g, String h, int defaults) {
        this.a = a;
        this.b = b;
        this.d = d;
        this.e = e;
        this.h = h;
    }
}

// Stand-in for the sign-in library's bouncer state: its login properties and bouncer parameters.
package com.yandex.passport.internal.ui.bouncer.model;

import com.yandex.passport.internal.properties.LoginProperties;

public final class p1 {
    public final LoginProperties c;
    public final f1 d;

    public p1(LoginProperties c, f1 d) {
        this.c = c;
        this.d = d;
    }
}

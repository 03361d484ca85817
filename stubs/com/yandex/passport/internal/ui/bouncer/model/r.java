// Stand-in for the sign-in library's bouncer result that restarts with the given login properties.
package com.yandex.passport.internal.ui.bouncer.model;

import com.yandex.passport.internal.properties.LoginProperties;

public final class r {
    public final LoginProperties a;

    public r(LoginProperties a) {
        this.a = a;
    }
}

// Stand-in for the sign-in library's per-activity dependencies (api.g.Dependencies is one): the relogin launcher opens no screen and the autologin controller signs nobody in.
package com.yandex.passport.internal.impl;

import java.util.function.Consumer;

import com.yandex.passport.internal.autologin.ui.v;

public class d0 {
    /** Relogin launcher: no sign-in screen opens. */
    public final Consumer<Object> u = properties -> {
    };
    public final v r = new v();
}

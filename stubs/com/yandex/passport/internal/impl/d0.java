// Stand-in for the sign-in library's per-activity dependencies (api.g.Dependencies is one): the relogin launcher opens no screen and the autologin controller signs nobody in.
package com.yandex.passport.internal.impl;

import java.util.function.Consumer;

import com.yandex.passport.internal.autologin.ui.v;

public class d0 {
    /** Relogin launcher: no sign-in screen opens. */
    public final Consumer<Object> u = properties -> {
    };
    public final v r = new v();
    /** Relogin launcher taking built login properties: no sign-in screen opens. */
    public final PropertiesLauncher t = new PropertiesLauncher();

    /** A launcher of the sign-in screen: it opens nothing. */
    public static final class PropertiesLauncher {
        public void a(Object properties) {
        }
    }

    /** Login launcher: no sign-in screen opens. */
    public final Consumer<Object> q = properties -> {
    };
    /** The library's API bridge: no account is signed in. */
    public final com.yandex.passport.internal.impl.l b = new com.yandex.passport.internal.impl.l();
}

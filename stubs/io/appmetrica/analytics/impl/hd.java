// Stand-in for an internal class of the AppMetrica analytics SDK (no served artifact); does nothing.
package io.appmetrica.analytics.impl;

public final class hd {
    private hd() {
    }

    public static void a(hd target, boolean enabled) {
    }
}

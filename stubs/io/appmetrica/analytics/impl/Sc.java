// Stand-in for an internal class of the AppMetrica analytics SDK (no served artifact); handles nothing.
package io.appmetrica.analytics.impl;

public final class Sc {
    private Sc() {
    }

    public static void a(Sc target, Z payload) {
    }
}

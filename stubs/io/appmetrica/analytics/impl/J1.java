// Stand-in for an internal class of the AppMetrica analytics SDK (no served artifact); does nothing.
package io.appmetrica.analytics.impl;

public final class J1 {
    private J1() {
    }

    public static void a(Object[] args) {
    }
}

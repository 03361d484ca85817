// Stand-in for an internal class of the AppMetrica analytics SDK (its plugin error reporter; no served artifact); sends nothing.
package io.appmetrica.analytics.impl;

import io.appmetrica.analytics.plugins.PluginErrorDetails;

public final class a1 {
    private a1() {
    }

    public static void a(a1 reporter, PluginErrorDetails details) {
    }

    public static void a(a1 reporter, PluginErrorDetails details, String message) {
    }
}

// Stand-in for the AppMetrica screenshot module's reporter (analytics SDK internals): reports nothing.
package io.appmetrica.analytics.screenshot.impl;

public final class a {
    public static void a(d watcher) {
    }
}

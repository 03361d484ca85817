// Stand-in for an internal class of the AppMetrica analytics SDK (a report payload handed to Sc; no served artifact).
package io.appmetrica.analytics.impl;

public final class Z {
    private Z() {
    }
}

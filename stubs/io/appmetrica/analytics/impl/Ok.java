// Stand-in for an internal class of the AppMetrica analytics SDK (its RTM reporting client; no served artifact); sends nothing.
package io.appmetrica.analytics.impl;

import io.appmetrica.analytics.RtmClientEvent;
import io.appmetrica.analytics.RtmConfig;
import io.appmetrica.analytics.RtmErrorEvent;

public final class Ok {
    private Ok() {
    }

    public static void a(Ok client, RtmErrorEvent event) {
    }

    public static void a(Ok client, RtmClientEvent event) {
    }

    public static void a(Ok client, RtmConfig config) {
    }

    public static void a(Ok client, String message, Throwable error) {
    }

    public static void a(Ok client, String message, String value) {
    }
}

// Stand-in for the maker's analytics SDK (AppMetrica): the calls the app makes, sending nothing.
package io.appmetrica.analytics;

import android.app.Application;
import android.content.Context;

import java.util.List;
import java.util.Map;

/**
 * All calls do nothing here, unlike the real SDK, which sends reports; getLibraryVersion returns
 * the fixed "stub", not the SDK version.
 */
public final class AppMetrica {

    private AppMetrica() {
    }

    public static void reportEvent(String eventName) {
    }

    public static void reportEvent(String eventName, String json) {
    }

    public static void reportEvent(String eventName, Map<String, ?> attributes) {
    }

    public static void reportError(String message, Throwable error) {
    }

    public static void reportAppOpen(Context context) {
    }

    public static void enableActivityAutoTracking(Application application) {
    }

    public static void setDataSendingEnabled(boolean enabled) {
    }

    public static void activateReporter(Context context, ReporterConfig config) {
    }

    public static IReporter getReporter(Context context, String apiKey) {
        return new IReporter() {
        };
    }

    public static String getLibraryVersion() {
        return "stub";
    }

    public static void requestStartupParams(Context context, StartupParamsCallback callback, List<String> keys) {
    }
}

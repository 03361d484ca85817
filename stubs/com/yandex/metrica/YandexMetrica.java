// Stand-in for the maker's analytics SDK (AppMetrica, com.yandex.metrica.YandexMetrica): reports nothing.
package com.yandex.metrica;

import android.app.Activity;
import android.app.Application;

import java.util.Map;

/**
 * Each method here drops its input, where the analytics SDK would report it.
 */
public final class YandexMetrica {
    private YandexMetrica() {
    }

    public static void enableActivityAutoTracking(Application application) {
    }

    public static void reportAppOpen(Activity activity) {
    }

    public static void reportEvent(String eventName) {
    }

    public static void reportEvent(String eventName, String jsonValue) {
    }

    public static void reportEvent(String eventName, Map<String, Object> attributes) {
    }

    public static void reportError(String message, Throwable error) {
    }
}

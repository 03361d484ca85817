// Stand-in for the maker's analytics SDK (AppMetrica, com.yandex.metrica.YandexMetricaInternal): no SDK, identifiers made locally.
package com.yandex.metrica;

import android.content.Context;

import java.util.UUID;

public final class YandexMetricaInternal {
    private static String uuid;
    private static String deviceId;

    private YandexMetricaInternal() {
    }

    public static void initialize(Context context, YandexMetricaInternalConfig config) {
    }

    /**
     * A random identifier for this process, in the 32 hex digit form of the SDK's uuid.
     */
    public static synchronized String getUuid(Context context) {
        if (uuid == null) {
            uuid = UUID.randomUUID().toString().replace("-", "");
        }
        return uuid;
    }

    public static synchronized String getDeviceId(Context context) {
        if (deviceId == null) {
            deviceId = UUID.randomUUID().toString().replace("-", "");
        }
        return deviceId;
    }
}

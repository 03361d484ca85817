// Stand-in for the maker's analytics SDK (AppMetrica, extended API): requests nothing, so the callback is never called.
package io.appmetrica.analytics;

import android.content.Context;

public final class AppMetricaYandex {
    private AppMetricaYandex() {
    }

    public static void requestStartupParams(Context context, IParamsCallback callback) {
    }

    /**
     * No SDK runs, so there is no uuid.
     */
    public static String getUuid(Context context) {
        return null;
    }

    /**
     * No SDK runs, so there is no device id.
     */
    public static String getDeviceId(Context context) {
        return null;
    }

    public static void initialize(Context context, AppMetricaYandexConfig config) {
    }

    /**
     * Crash reports are not sent, so the value goes nowhere.
     */
    public static void putErrorEnvironmentValue(String key, String value) {
    }

    public static void updateRtmConfig(RtmConfig config) {
    }

    public static void reportRtmError(RtmErrorEvent event) {
    }

    public static void setUserInfo(UserInfo userInfo) {
    }

    public static FeaturesResult getFeatures(Context context) {
        return new FeaturesResult();
    }
}

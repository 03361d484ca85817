/*
 * Sends analytics events to YandexMetrica as an ILogger. The public constructor initializes the
 * library with the API key, a pulse config named "ATRANSLATE" and installed-app collecting off,
 * then enables activity auto-tracking. Both logEvent overloads forward to reportEvent; the map
 * overload copies the map first.
 */
package ru.yandex.translate.core.stats;

import android.app.Application;

import com.yandex.metrica.PulseConfig;
import com.yandex.metrica.YandexMetrica;
import com.yandex.metrica.YandexMetricaInternal;
import com.yandex.metrica.YandexMetricaInternalConfig;

import java.util.HashMap;
import java.util.Map;

/**
 * Log metrica event
 */
public class MetricaTracker implements ILogger {
    /**
     * Does no initialization; only the public constructor sets the library up.
     */
    protected MetricaTracker() {}

    public MetricaTracker(Application context, String API_KEY) {
        final PulseConfig pulseConfig = PulseConfig.newBuilder(context, "ATRANSLATE").build();
        YandexMetricaInternal.initialize(context, YandexMetricaInternalConfig.newInternalConfigBuilder(API_KEY)
                .withPulseConfig(pulseConfig)
                .withInstalledAppCollecting(false)
                .build());
        YandexMetrica.enableActivityAutoTracking(context);
    }

    @Override
    public void logEvent(String action, String params) {
        YandexMetrica.reportEvent(action, params);
    }

    @Override
    public void logEvent(String action, Map<String, String> params) {
        YandexMetrica.reportEvent(action, new HashMap<>(params));
    }
}

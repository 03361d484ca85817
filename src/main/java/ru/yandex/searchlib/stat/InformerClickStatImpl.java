/*
 * Logs informer clicks as "searchlib_informer_clicked" events through the shared MetricaLogger.
 */
package ru.yandex.searchlib.stat;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class InformerClickStatImpl {
    @NonNull
    public final MetricaLogger metricaLogger;

    public InformerClickStatImpl(@NonNull final MetricaLogger metricaLogger) {
        this.metricaLogger = metricaLogger;
    }

    public final void logClick(@NonNull final String kind,
                               @Nullable final String informer) {
        // Room for the two values put here; MetricaLogger adds space for its three defaults.
        final ParamsBuilder paramsBuilder = metricaLogger.createParamsBuilder(2);
        paramsBuilder.put("informer", informer);
        // Kinds other than "bar" or "widget" become an empty string.
        paramsBuilder.put("kind", MetricaLogger.toKind(kind));
        metricaLogger.sendEvent("searchlib_informer_clicked", paramsBuilder);
    }
}

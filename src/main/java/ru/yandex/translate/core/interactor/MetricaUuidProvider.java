/*
 * Returns the UUID that YandexMetricaInternal reports for the given context.
 */
package ru.yandex.translate.core.interactor;

import android.content.Context;

import com.yandex.metrica.YandexMetricaInternal;

public class MetricaUuidProvider implements UuidProvider {
    @Override
    public String getUuid(Context context) {
        return YandexMetricaInternal.getUuid(context);
    }
}

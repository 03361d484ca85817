package ru.yandex.translate.core.promo;

import android.content.Context;

import com.yandex.metrica.YandexMetricaInternal;

import ru.yandex.searchlib.IdsProvider;

/**
 * getUuid() supplies the YandexMetrica uuid and getDeviceId() the device id, both looked up with the given context
 * on each call.
 */
class SearchlibHelper$TranslateIdsProvider implements IdsProvider {

    private final Context context;

    public SearchlibHelper$TranslateIdsProvider(Context context) {
        this.context = context;
    }

    @Override
    public String getUuid() {

        return YandexMetricaInternal.getUuid(context);
    }

    @Override
    public String getDeviceId() {

        return YandexMetricaInternal.getDeviceId(context);
    }
}

/*
 * Creates the config fetch call with a fixed version string and the platform "android", either
 * through the ConfigApi that the IRequest contract passes or through TranslateApi; both routes
 * send the same arguments.
 */
package ru.yandex.translate.api.requests;

import retrofit2.Call;

import ru.yandex.common.json.JsonYandexConfig;
import ru.yandex.translate.api.services.ConfigApi;
import ru.yandex.translate.api.services.TranslateApi;

public class ConfigRequest implements IRequest<ConfigApi, JsonYandexConfig> {
    @Override
    public Call<JsonYandexConfig> createCall(ConfigApi api) {
        return api.fetchConfig("19.5", "android");
    }

    /**
     * The same request through the translation service interface.
     */
    public Call<JsonYandexConfig> fetchConfig(TranslateApi api) {
        return api.fetchConfig("19.5", "android");
    }
}

/*
 * Supplies the translate base URL, the full translate endpoint under that base, and a Retrofit
 * bound to the base that uses the shared client and JSON mapper.
 */
package ru.yandex.translate.api.providers;

import retrofit2.Retrofit;
import retrofit2.converter.jackson.JacksonConverterFactory;

import ru.yandex.common.json.JsonParser;
import ru.yandex.translate.api.net.OkHttpClientHelper;

public class TranslateProvider {

    // GUESS: the "translate.api.url" setting (a system property: a test's local server) may replace the app's own.
    public static String getBaseUrl() {
        return System.getProperty("translate.api.url", "https://translate.yandex.net/");
    }

    public static String getTranslateUrl() {
        return getBaseUrl().concat("api/v1/tr.json/").concat("translate");
    }

    /**
     * The base URL is read again on every call, so a property change affects Retrofit instances
     * built after it.
     */
    public Retrofit createRetrofit() {
        return new Retrofit.Builder()
                .baseUrl(getBaseUrl())
                .addConverterFactory(JacksonConverterFactory.create(JsonParser.getMapper()))
                .client(OkHttpClientHelper.getInstance().getClient())
                .build();
    }
}

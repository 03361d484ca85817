package ru.yandex.translate.api.providers;

import retrofit2.Retrofit;
import retrofit2.converter.jackson.JacksonConverterFactory;

import ru.yandex.common.json.JsonParser;
import ru.yandex.translate.api.net.OkHttpClientHelper;

public class TranslateProvider {

    public static String getTranslateUrl() {
        // The same host as the base URL below, plus api/v1/tr.json/translate. It is built
        // separately from Retrofit.
        return "https://translate.yandex.net/api/v1/tr.json/".concat("translate");
    }

    public Retrofit createRetrofit() {
        return new Retrofit.Builder()
                // GUESS: a setting ("translate.api.url", a Java system property) may point the API
                // at another server, as a test's local one; the app's own server is the default.
                .baseUrl(System.getProperty("translate.api.url", "https://translate.yandex.net/"))
                .addConverterFactory(JacksonConverterFactory.create(JsonParser.getMapper()))
                .client(OkHttpClientHelper.getInstance().getClient())
                .build();
    }
}

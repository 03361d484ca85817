/*
 * Builds a Retrofit instance for the config host that parses JSON with the shared Jackson mapper
 * and sends requests through the shared OkHttp client; each call creates a new instance.
 */
package ru.yandex.translate.api.providers;

import retrofit2.Retrofit;
import retrofit2.converter.jackson.JacksonConverterFactory;

import ru.yandex.common.json.JsonParser;
import ru.yandex.translate.api.net.OkHttpClientHelper;

public class ConfigProvider {
    public Retrofit createRetrofit() {
        return new Retrofit.Builder()
            .baseUrl("https://config.example/")
            .addConverterFactory(JacksonConverterFactory.create(JsonParser.getMapper()))
            .client(OkHttpClientHelper.getInstance().getClient())
            .build();
    }
}

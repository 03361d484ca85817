/*
 * Builds a new Retrofit for the predictor host on each call, using the shared OkHttpClient
 * singleton and the JsonParser mapper for JSON conversion.
 */
package ru.yandex.translate.api.providers;

import retrofit2.Retrofit;
import retrofit2.converter.jackson.JacksonConverterFactory;

import ru.yandex.common.json.JsonParser;
import ru.yandex.translate.api.net.OkHttpClientHelper;

public class PredictorProvider {

    public Retrofit createRetrofit() {
        return new Retrofit.Builder()
                .baseUrl("https://predictor.yandex.net/")
                .addConverterFactory(JacksonConverterFactory.create(JsonParser.getMapper()))
                .client(OkHttpClientHelper.getInstance().getClient())
                .build();
    }
}

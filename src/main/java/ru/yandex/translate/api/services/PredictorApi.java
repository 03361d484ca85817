/*
 * Retrofit service for text completion suggestions; the response body is turned into the
 * suggestion JSON type by the converter the Retrofit instance is built with.
 */
package ru.yandex.translate.api.services;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

import ru.yandex.common.json.JSONYandexSuggestComplete;

public interface PredictorApi {

    /**
     * The query text is marked as encoded, so callers escape it themselves; limit is sent as
     * given.
     */
    @GET("/suggest.json/complete")
    Call<JSONYandexSuggestComplete> suggestComplete(@Query("srv") String service,
                                                    @Query("lang") String lang,
                                                    @Query(value = "q", encoded = true) String text,
                                                    @Query("limit") int limit);
}

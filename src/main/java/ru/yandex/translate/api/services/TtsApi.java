/*
 * Retrofit endpoint that requests synthesized speech audio for a text via GET /tts, passing
 * language, quality, format, application and platform as query parameters.
 */
package ru.yandex.translate.api.services;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.http.Streaming;

public interface TtsApi {

    @Streaming
    @GET("/tts")
    Call<ResponseBody> synthesizeSpeech(@Query("text") String text,
                                        @Query("lang") String lang,
                                        @Query("quality") String quality,
                                        @Query("format") String format,
                                        @Query("application") String application,
                                        @Query("platform") String platform);
}

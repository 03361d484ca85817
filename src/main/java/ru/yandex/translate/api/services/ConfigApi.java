package ru.yandex.translate.api.services;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

import ru.yandex.common.json.JsonYandexConfig;

public interface ConfigApi {

    /**
     * The remote app configuration for one client version and platform.
     */
    // GUESS: endpoint path and query parameter names
    @GET("/api/v1/tr.json/config")
    Call<JsonYandexConfig> fetchConfig(@Query("version") String version,
                                       @Query("platform") String platform);
}

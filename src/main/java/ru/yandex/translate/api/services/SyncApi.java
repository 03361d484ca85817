/*
 * Retrofit interface for the favorites endpoints: a GET that returns the favorites version and a
 * POST that sends a sync body. Both requests put their first argument into the {uid} path segment
 * and carry the srv query parameter.
 */
package ru.yandex.translate.api.services;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

import ru.yandex.common.json.favsync.FavItemRequestBase;
import ru.yandex.common.json.favsync.JsonFavSyncBodyRequestBase;
import ru.yandex.common.json.favsync.JsonFavSyncResponse;
import ru.yandex.common.json.favsync.JsonFavVersionResponse;

public interface SyncApi {
    @GET("/props/api/users/{uid}/favorites/version")
    Call<JsonFavVersionResponse> getFavVersion(@Path("uid") String uid,
                                               @Query("srv") String srvType);

    @POST("/props/api/users/{uid}/favorites/sync")
    Call<JsonFavSyncResponse> syncFavorites(@Path("uid") String uid,
                                            @Body JsonFavSyncBodyRequestBase<FavItemRequestBase> body,
                                            @Query("srv") String srvType);
}

/*
 * Retrofit service with one GET lookup on the dictionary endpoint, returning the raw response body
 * for the caller to parse.
 */
package ru.yandex.translate.api.services;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface DictApi {

    /**
     * The text is marked as already encoded, so Retrofit puts it into the URL unchanged and
     * callers must escape it first.
     */
    @GET("/dicservice.json/lookupMultiple")
    Call<ResponseBody> lookupMultiple(
            @Query("srv") String service,
            @Query(value = "text", encoded = true) String text,
            @Query("dict") String dict,
            @Query("ui") String ui,
            @Query("flags") byte flags,
            @Query("dict_type") String type);

}

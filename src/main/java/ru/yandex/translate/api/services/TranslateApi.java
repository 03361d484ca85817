package ru.yandex.translate.api.services;

import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import ru.yandex.common.json.JsonYandexConfig;
import ru.yandex.common.json.JsonYandexDetectLang;
import ru.yandex.common.json.JsonYandexGetLangList;
import ru.yandex.common.json.JsonYandexTranslate;

public interface TranslateApi {

    /**
     * Each list element becomes its own repeated text form field, so several strings travel in one
     * request.
     */
    @FormUrlEncoded
    @POST("/api/v1/tr.json/translate")
    Call<JsonYandexTranslate> translate(@Field("srv") String service,
                                        @Field("text") List<String> text,
                                        @Field("lang") String lang);

    /**
     * Retrofit does not encode text here, so callers must percent-encode it first.
     */
    @GET("/api/v1/tr.json/detect")
    Call<JsonYandexDetectLang> detectLang(@Query("srv") String srv,
                                          @Query(value = "text", encoded = true) String text,
                                          @Query("hint") String hint);

    /**
     * Same endpoint as translate, but srv goes in the URL query while text and lang are form
     * fields.
     */
    @FormUrlEncoded
    @POST("/api/v1/tr.json/translate")
    Call<JsonYandexTranslate> translateSingle(@Query("srv") String srv,
                                              @Field("text") String text,
                                              @Field("lang") String lang);

    /**
     * Languages and directions, with language names in the ui language.
     */
    @GET("/api/v1/tr.json/getLangs")
    Call<JsonYandexGetLangList> getLangs(@Query("srv") String srv,
                                         @Query("sid") String sid,
                                         @Query("ui") String ui);

    /**
     * Sends a feedback message with the user's diagnostic data as form fields.
     */
    @FormUrlEncoded
    @POST("/api/v1/tr.json/feedback")
    Call<ResponseBody> sendFeedback(@Query("srv") String srv,
                                    @FieldMap Map<String, String> params);

    /**
     * Sends one named client statistic with its parameters as form fields.
     */
    // GUESS: endpoint path and the name of the query parameter carrying the statistic name
    @FormUrlEncoded
    @POST("/api/v1/tr.json/clientstat")
    Call<ResponseBody> sendClientStat(@Query("srv") String srv,
                                      @Query("name") String statName,
                                      @FieldMap Map<String, String> params);

    /**
     * The remote app configuration, as ConfigApi.fetchConfig asks for it.
     */
    // GUESS: endpoint path and query parameter names, the same as in ConfigApi
    @GET("/api/v1/tr.json/config")
    Call<JsonYandexConfig> fetchConfig(@Query("version") String version,
                                       @Query("platform") String platform);
}

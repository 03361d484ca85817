/*
 * Fetches the favorites sync version from the sync service for a uuid and token. getFavVersion
 * builds a fresh Retrofit client around the token, creates the call from the version request
 * wrapper and runs it, returning the raw response so that the caller judges its status. With an
 * empty uuid or token nothing is sent and null is returned.
 */
package ru.yandex.translate.core.favsync.interactors;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.converter.jackson.JacksonConverterFactory;

import ru.yandex.common.json.JsonParser;
import ru.yandex.common.json.favsync.JsonFavVersionResponse;
import ru.yandex.common.utils.StringUtils;
import ru.yandex.translate.api.net.OkHttpClientHelper;
import ru.yandex.translate.api.net.RestApiCall;
import retrofit2.Response;
import ru.yandex.translate.api.requests.GetFavVersionRequest;
import ru.yandex.translate.api.services.SyncApi;

public class RequestFavVersionInteractor implements IRequestFavVersionInteractor {

    private final String uuid;
    private final String token;
    private RestApiCall<JsonFavVersionResponse> apiCall;

    public RequestFavVersionInteractor(String uuid, String token) {
        this.uuid = uuid;
        this.token = token;
    }

    @Override
    public Response<JsonFavVersionResponse> getFavVersion() throws IOException, InterruptedException {
        Response<JsonFavVersionResponse> response = null;
        if (!StringUtils.isEmpty(uuid) && !StringUtils.isEmpty(token)) {

            Retrofit retrofit = createRetrofit(this.token);
            SyncApi syncApi = retrofit.create(SyncApi.class);

            Call<JsonFavVersionResponse> call = new GetFavVersionRequest(uuid).createCall(syncApi);

            apiCall = new RestApiCall<>(call);
            // Unlike the data upload this runs the call with execute rather than executeWithRetry,
            // and no status code is checked here.
            response = apiCall.execute();
        }

        return response;
    }

    private Retrofit createRetrofit(String token) {
        return new Retrofit.Builder().baseUrl("https://api.example/")
                .addConverterFactory(JacksonConverterFactory.create(JsonParser.getMapper()))
                .client(OkHttpClientHelper.getInstance().getClient(token))
                .build();
    }
}

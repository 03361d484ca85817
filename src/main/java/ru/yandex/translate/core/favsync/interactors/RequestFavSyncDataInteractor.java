/*
 * Sends a built sync request body to the sync service and maps the HTTP outcome onto exceptions.
 * syncData builds a Retrofit client around the session key on every call, creates the call from
 * the request wrapper with the uuid, and runs it with retry through a RestApiCall stored in a
 * field so that cancel can reach it. When either the uuid or the session key is empty nothing is
 * sent and null is returned, so callers must handle a null response.
 */
package ru.yandex.translate.core.favsync.interactors;

import java.io.IOException;
import java.net.HttpURLConnection;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.converter.jackson.JacksonConverterFactory;

import ru.yandex.common.json.JsonParser;
import ru.yandex.common.json.favsync.FavItemRequestBase;
import ru.yandex.common.json.favsync.JsonFavSyncBodyRequestBase;
import ru.yandex.common.json.favsync.JsonFavSyncResponse;
import ru.yandex.common.utils.StringUtils;
import ru.yandex.translate.api.net.OkHttpClientHelper;
import ru.yandex.translate.api.net.RestApiCall;
import ru.yandex.translate.api.net.YaResponse;
import ru.yandex.translate.api.requests.SendFavSyncRequest;
import ru.yandex.translate.api.services.SyncApi;
import ru.yandex.translate.core.favsync.domains.SyncErrorException;
import ru.yandex.translate.core.favsync.domains.SyncUserNotAuthorizedException;

public class RequestFavSyncDataInteractor implements IRequestSyncDataInteractor {

    private final String uuid;
    private final String sessionKey;
    /**
     * Replaced by each syncData call; before the first one it is null and cancel does nothing.
     */
    private RestApiCall<JsonFavSyncResponse> apiCall;

    public RequestFavSyncDataInteractor(String uuid, String sessionKey) {
        this.uuid = uuid;
        this.sessionKey = sessionKey;
    }

    @Override
    public void cancel() {
        if (apiCall != null)
            apiCall.runInBackground();
    }

    @Override
    public YaResponse<JsonFavSyncResponse> syncData(JsonFavSyncBodyRequestBase<FavItemRequestBase> requestBody)
            throws IOException, InterruptedException, SyncUserNotAuthorizedException, SyncErrorException {
        YaResponse<JsonFavSyncResponse> response = null;
        if (!StringUtils.isEmpty(uuid) && !StringUtils.isEmpty(sessionKey)) {
            Retrofit retrofit = createRetrofit(sessionKey);
            SyncApi syncApi = retrofit.create(SyncApi.class);

            Call<JsonFavSyncResponse> call = new SendFavSyncRequest(requestBody, uuid).createCall(syncApi);

            apiCall = new RestApiCall<>(call);
            response = apiCall.executeWithRetry();
            int code = response.getCode();
            // 401 and 403 are tested before the generic 400-and-above branch, so an authorization
            // failure surfaces as SyncUserNotAuthorizedException rather than SyncErrorException.
            if (code == HttpURLConnection.HTTP_UNAUTHORIZED || code == HttpURLConnection.HTTP_FORBIDDEN) {
                throw new SyncUserNotAuthorizedException();
            } else if (code >= HttpURLConnection.HTTP_BAD_REQUEST) {
                throw new SyncErrorException();
            }
            // Only codes below 400 that the response still does not count as successful reach this
            // check, and they become an IOException.
            if (!response.isSuccessful()) {
                throw new IOException("Unexpected code " + response);
            }
        }

        return response;
    }

    /**
     * The session key is handed to the shared client helper to get the HTTP client for that key,
     * and bodies are read and written with the shared Jackson mapper.
     */
    private Retrofit createRetrofit(String sessionKey) {
        return new Retrofit.Builder().baseUrl("https://api.example/")
                .addConverterFactory(JacksonConverterFactory.create(JsonParser.getMapper()))
                .client(OkHttpClientHelper.getInstance().getClient(sessionKey))
                .build();
    }
}

/*
 * Builds the Retrofit call that fetches the favorites version from SyncApi. The constructor's
 * string fills the call's first parameter.
 */
package ru.yandex.translate.api.requests;

import retrofit2.Call;

import ru.yandex.common.json.favsync.JsonFavVersionResponse;
import ru.yandex.translate.api.SrvType;
import ru.yandex.translate.api.services.SyncApi;

public class GetFavVersionRequest implements IRequest<SyncApi, JsonFavVersionResponse> {
    private final String token;

    public GetFavVersionRequest(String token) {
        this.token = token;
    }

    @Override
    public Call<JsonFavVersionResponse> createCall(SyncApi service) {
        // The service type is looked up each time createCall runs, not stored at construction.
        String srv = SrvType.getDefaultType();
        return service.getFavVersion(token, srv);
    }
}

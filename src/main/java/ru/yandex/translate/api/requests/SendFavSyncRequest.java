/*
 * Holds a favorites-sync body and a token, and createCall turns them into a SyncApi syncFavorites
 * POST. The service type is looked up from SrvType at that moment. The body is kept by reference,
 * so changes made to it before createCall appear in the sent request.
 */
package ru.yandex.translate.api.requests;

import retrofit2.Call;

import ru.yandex.common.json.favsync.FavItemRequestBase;
import ru.yandex.common.json.favsync.JsonFavSyncBodyRequestBase;
import ru.yandex.common.json.favsync.JsonFavSyncResponse;
import ru.yandex.translate.api.SrvType;
import ru.yandex.translate.api.services.SyncApi;

public class SendFavSyncRequest implements IRequest<SyncApi, JsonFavSyncResponse> {
    private final JsonFavSyncBodyRequestBase<FavItemRequestBase> body;
    private final String token;

    public SendFavSyncRequest(JsonFavSyncBodyRequestBase<FavItemRequestBase> body, String token) {
        this.body = body;
        this.token = token;
    }

    @Override
    public Call<JsonFavSyncResponse> createCall(SyncApi service) {
        String srv = SrvType.getDefaultType();
        return service.syncFavorites(token, body, srv);
    }
}

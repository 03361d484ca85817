/*
 * Wraps the version request and reduces its outcome to the parsed body: fetchVersion returns the
 * body only for a successful response, and null both when no request was sent and when the server
 * answered with a failure status.
 */
package ru.yandex.translate.core.favsync.sync.interactors;

import java.io.IOException;

import ru.yandex.common.json.favsync.JsonFavVersionResponse;
import retrofit2.Response;
import ru.yandex.translate.core.favsync.interactors.IRequestFavVersionInteractor;
import ru.yandex.translate.core.favsync.interactors.RequestFavVersionInteractor;

public class GetSyncVersion {

    private final IRequestFavVersionInteractor versionInteractor;

    public GetSyncVersion(String uuid, String token) {
        versionInteractor = new RequestFavVersionInteractor(uuid, token);
    }

    public JsonFavVersionResponse fetchVersion() throws IOException, InterruptedException {
        Response<JsonFavVersionResponse> response = versionInteractor.getFavVersion();

        if (response != null && response.isSuccessful()) {

            return response.body();
        }

        return null;
    }

}

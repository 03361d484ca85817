package ru.yandex.translate.core.favsync.interactors;

import java.io.IOException;

import ru.yandex.common.json.favsync.JsonFavVersionResponse;
import ru.yandex.translate.api.net.YaResponse;

public interface IRequestFavVersionInteractor {

    /**
     * Fetches the server's favorites version. The implementation returns null when no request is
     * made.
     */
    YaResponse<JsonFavVersionResponse> getFavVersion() throws IOException, InterruptedException;
}

/*
 * Declares the favorites sync upload: syncData sends an already built request body and returns the
 * server response, reporting authorization failures and other server failures as two distinct
 * checked exceptions, beside I/O and interruption.
 */
package ru.yandex.translate.core.favsync.interactors;

import java.io.IOException;

import ru.yandex.common.json.favsync.FavItemRequestBase;
import ru.yandex.common.json.favsync.JsonFavSyncBodyRequestBase;
import ru.yandex.common.json.favsync.JsonFavSyncResponse;
import ru.yandex.translate.api.net.YaResponse;
import ru.yandex.translate.core.favsync.domains.SyncErrorException;
import ru.yandex.translate.core.favsync.domains.SyncUserNotAuthorizedException;

public interface IRequestSyncDataInteractor {

    YaResponse<JsonFavSyncResponse> syncData(JsonFavSyncBodyRequestBase<FavItemRequestBase> bodyRequest)
            throws IOException, InterruptedException, SyncUserNotAuthorizedException, SyncErrorException;

    void cancel();
}

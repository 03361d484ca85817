/*
 * Declares a single call that fetches the favorites sync version as a raw HTTP response, which may
 * fail with I/O or interruption.
 */
package ru.yandex.translate.core.favsync.interactors;

import java.io.IOException;

import ru.yandex.common.json.favsync.JsonFavVersionResponse;
import retrofit2.Response;

public interface IRequestFavVersionInteractor {

    Response<JsonFavVersionResponse> getFavVersion() throws IOException, InterruptedException;
}

/*
 * Picks where a request for the holder is served and returns its response, or throws when no
 * source can serve it.
 */
package ru.yandex.translate.core.translate;

import java.io.IOException;

import ru.yandex.translate.api.net.YaResponse;
import ru.yandex.translate.core.offline.downloader.OfflinePackageNotInstalledException;
import ru.yandex.translate.core.translate.models.ITrHolder;

public interface IRouting<T> {

    YaResponse<T> route(ITrHolder holder)
        throws IOException, OfflinePackageNotInstalledException, InterruptedException;

}

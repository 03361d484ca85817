/*
 * Two ways to get a response for a holder: over the network, which may fail with IOException, or
 * from an installed offline package, which fails when no package is installed.
 */
package ru.yandex.translate.core.translate;

import java.io.IOException;

import ru.yandex.translate.api.net.YaResponse;
import ru.yandex.translate.core.offline.downloader.OfflinePackageNotInstalledException;
import ru.yandex.translate.core.translate.models.ITrHolder;

public interface ITranslateRequestBase<T> {

    YaResponse<T> requestOnline(ITrHolder holder) throws IOException, InterruptedException;

    YaResponse<T> requestOffline(ITrHolder holder) throws OfflinePackageNotInstalledException;

}

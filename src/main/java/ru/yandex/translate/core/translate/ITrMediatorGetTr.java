/*
 * Supplies the translation fetch that TrTaskCallable runs on a worker thread; in TranslateMediator
 * a missing result becomes IOException and a blank one becomes ServerException.
 */
package ru.yandex.translate.core.translate;

import java.io.IOException;

import ru.yandex.common.json.JsonYandexTranslate;
import ru.yandex.translate.api.net.ServerException;
import ru.yandex.translate.api.net.YaResponse;
import ru.yandex.translate.core.offline.downloader.OfflinePackageNotInstalledException;

interface ITrMediatorGetTr {

    YaResponse<JsonYandexTranslate> fetchTranslation()
        throws IOException, OfflinePackageNotInstalledException, InterruptedException, ServerException;

}

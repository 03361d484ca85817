/*
 * Supplies the dictionary lookup that DictTaskCallable runs on a worker thread; TranslateMediator
 * implements it for its current holder.
 */
package ru.yandex.translate.core.translate;

import java.io.IOException;

import ru.yandex.common.json.JsonYandexDictNew;
import ru.yandex.translate.api.net.YaResponse;
import ru.yandex.translate.core.offline.downloader.OfflinePackageNotInstalledException;

interface ITrMediatorGetDict {

    YaResponse<JsonYandexDictNew> fetchDict()
        throws IOException, OfflinePackageNotInstalledException, InterruptedException;

}

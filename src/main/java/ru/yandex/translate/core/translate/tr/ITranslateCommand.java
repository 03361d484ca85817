/*
 * Contract for a translation step: a gate that decides from prior suggestions whether to
 * translate, the translation itself, and a reset hook.
 */
package ru.yandex.translate.core.translate.tr;

import java.io.IOException;

import ru.yandex.common.json.JSONYandexSuggestComplete;
import ru.yandex.common.json.JsonYandexTranslate;
import ru.yandex.translate.core.offline.downloader.OfflinePackageNotInstalledException;
import ru.yandex.translate.core.translate.models.TrHolder;

public interface ITranslateCommand {

    boolean canTranslate(JSONYandexSuggestComplete jsonYandexSuggestResult, TrHolder trHolder);

    JsonYandexTranslate translate(TrHolder trHolder)
            throws IOException, OfflinePackageNotInstalledException, InterruptedException;

    void reset();
}

package ru.yandex.translate.core.translate.predict;

import ru.yandex.common.json.JSONYandexSuggestComplete;
import ru.yandex.common.models.LangPair;
import ru.yandex.translate.core.offline.downloader.OfflinePackageNotInstalledException;
import ru.yandex.translate.core.translate.models.ITrHolder;

public interface IPredictCommand {

    /**
     * Implementations may return null when no suggestions are available.
     */
    JSONYandexSuggestComplete predict(ITrHolder trHolder)
            throws OfflinePackageNotInstalledException, InterruptedException;

    void reset();

    /**
     * Whether suggestions may be requested for this language pair.
     */
    boolean canPredict(LangPair langPair);
}

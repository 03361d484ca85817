/*
 * Callbacks from a download and install service to an adapter. One call delivers the current tasks
 * keyed by language pair. The others report per-package download, install, pause and delete
 * events, with progress values and errors passed along.
 */
package ru.yandex.translate.ui.adapters;

import java.util.Map;

import ru.yandex.common.models.LangPair;
import ru.yandex.common.models.YaError;
import ru.yandex.translate.core.offline.domains.OfflinePkgExt;
import ru.yandex.translate.core.offline.downloader.OfflineDMTask;

public interface IServiceAdapterListener {
    /**
     * The map is keyed by language pair, one download task per pair.
     */
    void onTasksLoaded(Map<LangPair, OfflineDMTask> taskMap);

    void onPkgDownloadStarted(OfflinePkgExt pkg);

    void onPkgDownloadProgress(OfflinePkgExt pkg, int progress);

    void onPkgDownloadError(OfflinePkgExt pkg, YaError error);

    void onPkgDownloadFinished(OfflinePkgExt pkg);

    void onPkgInstallProgress(OfflinePkgExt pkg, int progress);

    void onPkgInstallError(OfflinePkgExt pkg, YaError error);

    void onPkgInstallStarted(OfflinePkgExt pkg);

    void onPkgDeleted(OfflinePkgExt pkg);

    void onPkgPaused(OfflinePkgExt pkg);
}

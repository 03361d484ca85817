package ru.yandex.translate.core.offline;

import ru.yandex.translate.core.offline.domains.OfflinePkgExt;

/**
 * Told by the package service how a package's download and installation go.
 */
public interface OfflinePackageService$OfflinePackageListener {

    void onInstallFailure(OfflinePkgExt pkg);

    void onInstallComplete(OfflinePkgExt pkg);

    void onInstallProgress(OfflinePkgExt pkg);

    void onDownloadComplete(OfflinePkgExt pkg);
}

/*
 * Requests from a package row, one method for each user action on a package.
 */
package ru.yandex.translate.ui.adapters.offline;

import ru.yandex.translate.core.offline.domains.OfflinePkgExt;

public interface IOfflinePackageListener {
    void onPkgDownloadRequested(OfflinePkgExt pkg);

    void onPkgResumeRequested(OfflinePkgExt pkg);

    void onPkgCancelRequested(OfflinePkgExt pkg);

    void onPkgPauseRequested(OfflinePkgExt pkg);

    void onPkgDeleteRequested(OfflinePkgExt pkg);
}

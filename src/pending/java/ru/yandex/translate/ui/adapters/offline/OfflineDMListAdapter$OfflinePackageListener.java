/*
 * Callbacks through which the offline package list hands a package to its owner for download,
 * deletion or cancellation.
 */
package ru.yandex.translate.ui.adapters.offline;

import ru.yandex.translate.core.offline.domains.OfflinePkgExt;

public interface OfflineDMListAdapter$OfflinePackageListener {

    void onDownload(OfflinePkgExt pkg);

    void onDelete(OfflinePkgExt pkg);

    void onCancel(OfflinePkgExt pkg);
}

/*
 * Event carrying the package list and total size from a package list task; the interactor keeps
 * the same total size for its space checks.
 */
package ru.yandex.translate.core.interactor;

import java.util.List;

import ru.yandex.translate.core.PackageManager;
import ru.yandex.translate.core.offline.domains.OfflinePkgExt;

public final class OfflineInteractor$PackagesEvent {

    public final List<OfflinePkgExt> packages;
    public final long totalSize;

    public OfflineInteractor$PackagesEvent(PackageManager.PackagesTaskResult result) {
        this.packages = result.packages;
        this.totalSize = result.totalSize;
    }
}

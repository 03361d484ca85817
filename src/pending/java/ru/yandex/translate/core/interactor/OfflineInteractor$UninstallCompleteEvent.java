/*
 * Event telling observers the package manager finished uninstalling the given package.
 */
package ru.yandex.translate.core.interactor;

import ru.yandex.translate.core.offline.domains.OfflinePkgExt;

public final class OfflineInteractor$UninstallCompleteEvent {

    public final OfflinePkgExt pkg;

    public OfflineInteractor$UninstallCompleteEvent(OfflinePkgExt pkg) {
        this.pkg = pkg;
    }
}

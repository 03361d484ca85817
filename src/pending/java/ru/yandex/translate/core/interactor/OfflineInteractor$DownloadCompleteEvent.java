/*
 * Event telling observers the install service finished downloading the given package.
 */
package ru.yandex.translate.core.interactor;

import ru.yandex.translate.core.offline.domains.OfflinePkgExt;

public final class OfflineInteractor$DownloadCompleteEvent {

    public final OfflinePkgExt pkg;

    public OfflineInteractor$DownloadCompleteEvent(OfflinePkgExt pkg) {
        this.pkg = pkg;
    }
}

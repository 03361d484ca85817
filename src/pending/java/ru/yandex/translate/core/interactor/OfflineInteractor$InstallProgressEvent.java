/*
 * Event telling observers the install service reported progress for the given package.
 */
package ru.yandex.translate.core.interactor;

import ru.yandex.translate.core.offline.domains.OfflinePkgExt;

public final class OfflineInteractor$InstallProgressEvent {

    public final OfflinePkgExt pkg;

    public OfflineInteractor$InstallProgressEvent(OfflinePkgExt pkg) {
        this.pkg = pkg;
    }
}

/*
 * Event telling observers that installing the given offline package failed.
 */
package ru.yandex.translate.core.interactor;

import ru.yandex.translate.core.offline.domains.OfflinePkgExt;

public final class OfflineInteractor$InstallFailureEvent {

    public final OfflinePkgExt pkg;

    public OfflineInteractor$InstallFailureEvent(OfflinePkgExt pkg) {
        this.pkg = pkg;
    }
}

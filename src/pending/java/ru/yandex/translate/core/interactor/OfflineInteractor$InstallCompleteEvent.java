/*
 * Event telling observers a package install finished, sent after offline models are unloaded.
 */
package ru.yandex.translate.core.interactor;

import ru.yandex.translate.core.offline.domains.OfflinePkgExt;

public final class OfflineInteractor$InstallCompleteEvent {

    public final OfflinePkgExt pkg;

    public OfflineInteractor$InstallCompleteEvent(OfflinePkgExt pkg) {
        this.pkg = pkg;
    }
}

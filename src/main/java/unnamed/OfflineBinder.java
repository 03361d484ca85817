package unnamed;

import android.os.Binder;

import ru.yandex.translate.core.offline.OfflinePackageService;

/**
 * What OfflinePackageService hands to the components bound to it: the service itself, in this
 * process.
 */
public final class OfflineBinder extends Binder {
    public final OfflinePackageService service;

    public OfflineBinder(OfflinePackageService service) {
        this.service = service;
    }
}

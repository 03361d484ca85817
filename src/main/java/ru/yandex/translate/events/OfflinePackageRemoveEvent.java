/*
 * Event that carries one offline package, held in a final field set once in the constructor.
 */
package ru.yandex.translate.events;

import ru.yandex.translate.core.offline.domains.OfflinePkg;

public class OfflinePackageRemoveEvent {
    private final OfflinePkg offlinePkg;

    public OfflinePackageRemoveEvent(OfflinePkg offlinePkg) {
        this.offlinePkg = offlinePkg;
    }

    public OfflinePkg getOfflinePkg() {
        return offlinePkg;
    }
}

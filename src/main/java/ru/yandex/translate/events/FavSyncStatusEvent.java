/*
 * Bus event that hands a favorites sync error to its subscribers.
 */
package ru.yandex.translate.events;

import ru.yandex.translate.core.favsync.domains.FavSyncError;

public class FavSyncStatusEvent {
    private FavSyncError error;

    public FavSyncStatusEvent(FavSyncError error) {
        this.error = error;
    }

    public FavSyncError getError() {
        return error;
    }
}

/*
 * Reports whether any history item has a sync status other than UNCHANGED, stopping at the first
 * such item; a null status counts as a change and an empty list yields false.
 */
package ru.yandex.translate.core.favsync.interactors;

import java.util.List;

import ru.yandex.translate.core.favsync.domains.SyncRequestStatus;
import ru.yandex.translate.storage.db.models.HistoryItem;

public class UnchangeSyncStateVerifier {

    public boolean hasChanges(List<HistoryItem> items) {
        boolean hasChangedItem = false;

        for (HistoryItem item : items) {
            if (item.getSyncStatus() != SyncRequestStatus.UNCHANGED) {
                hasChangedItem = true;
                break;
            }
        }

        return hasChangedItem;
    }
}

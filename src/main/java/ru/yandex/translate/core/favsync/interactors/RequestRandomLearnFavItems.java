/*
 * Picks a random batch of favorites to learn: items whose text has at most 80 characters, whose
 * status is not DELETED and whose score is below the preference limit are shuffled, then cut to
 * the preference count limit.
 */
package ru.yandex.translate.core.favsync.interactors;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import ru.yandex.translate.core.favsync.domains.SyncRequestStatus;
import ru.yandex.translate.storage.AppPreferences;
import ru.yandex.translate.storage.db.models.HistoryItem;

public class RequestRandomLearnFavItems implements IRequestRandomLearnFavItems {

    @Override
    public List<HistoryItem> pickRandomLearnItems(List<HistoryItem> favItems) {
        int scorePercentsLimit = AppPreferences.getInstance().getLearnScorePercentsLimit();
        List<HistoryItem> allowedItems = new ArrayList<>();
        for (HistoryItem item : favItems) {
            if (item.getText().length() <= 80 && item.getSyncStatus() != SyncRequestStatus.DELETED
                    && item.getLearnScore() < scorePercentsLimit) {
                allowedItems.add(item);
            }
        }
        Collections.shuffle(allowedItems);

        int itemsCountLimit = AppPreferences.getInstance().getLearnItemsCountLimit();

        // subList returns a view of the shuffled list; with a limit of 3 and 10 allowed items, the
        // first 3 after shuffling come back.
        if (allowedItems.size() > itemsCountLimit) {
            return allowedItems.subList(0, itemsCountLimit);
        } else {
            return allowedItems;
        }
    }
}

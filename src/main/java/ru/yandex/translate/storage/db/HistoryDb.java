/*
 * History list capped at 1000 items, built in the given order from loaded rows flagged as in
 * history.
 */
package ru.yandex.translate.storage.db;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class HistoryDb extends DbTableAdapter{

    HistoryDb(List<HistoryItemDbBase> items) {
        this.items = new CopyOnWriteArrayList<HistoryItem>();
        for (HistoryItemDbBase item : items) {
            // Stops after 1000 matches, so later rows (the oldest, after DbCache reverses the
            // load) stay in the table but are not listed.
            if (this.items.size() >= 1000) {
                //up to 1000 history items
                break;
            } else {
                if (item.isInHistory()) {
                    this.items.add(item);
                }
            }
        }
    }

    @Override
    public int getMaxSize() {
        return 1000;
    }
}

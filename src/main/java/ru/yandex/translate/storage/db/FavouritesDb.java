/*
 * Favourites list capped at 2500 items, built from loaded rows whose favourite flag is set, in
 * their given order.
 */
package ru.yandex.translate.storage.db;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class FavouritesDb extends DbTableAdapter {
    public FavouritesDb(List<HistoryItemDbBase> items) {
        this.items = new CopyOnWriteArrayList<HistoryItem>();
        for (HistoryItemDbBase item : items) {
            if (item.isFavourite()) {
                this.items.add(item);
            }
        }
    }

    @Override
    public int getMaxSize() {
        return 2500;
    }
}

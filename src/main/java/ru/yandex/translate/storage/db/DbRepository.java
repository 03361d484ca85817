/*
 * Process-wide singleton that fronts DbCache and takes one static lock around each cache call, so
 * calls made through this class run one at a time. Most methods pass straight through to a DbCache
 * method, whose name may differ. addRecord also records the pair's usage in
 * RecentlyUsedLangsController once the lock is released. getAllHistory converts the history list
 * into another item type. The Holder class creates the instance on the first getInstance call, and
 * JVM class initialization makes that creation thread-safe.
 */
package ru.yandex.translate.storage.db;

import java.util.List;

import ru.yandex.common.models.LangPair;
import ru.yandex.translate.core.languages.RecentlyUsedLangsController;
import ru.yandex.translate.storage.db.cache.DbCache;
import ru.yandex.translate.storage.db.models.FavMaxItemsExceedException;
import ru.yandex.translate.storage.db.models.HistoryItem;
import ru.yandex.translate.storage.db.models.HistoryRecord;

public class DbRepository {

    /**
     * Every synchronized block in the class uses this one lock, so a favorite write cannot overlap
     * a history read made through this repository.
     */
    private static final Object lock = new Object();

    public static DbRepository getInstance() {
        return Holder.instance;
    }

    private DbRepository() {
    }

    /**
     * DbCache is itself a singleton, so this field and any other getInstance caller share the same
     * cache.
     */
    private final DbCache cache = DbCache.getInstance();

    public List<HistoryItem> getFavorites() {
        synchronized (lock) {
            return cache.getFavorites();
        }
    }

    public List<HistoryItem> getFavoritesSynced() {
        synchronized (lock) {
            return cache.getFavoritesSynced();
        }
    }

    public void clearHistory() {
        synchronized (lock) {
            cache.clearFavoritesCache();
        }
    }

    public void addFavorite(HistoryItem item) throws FavMaxItemsExceedException {
        synchronized (lock) {
            cache.addFavoriteItem(item);
        }
    }

    public void deleteFavorite(HistoryItem item) {
        synchronized (lock) {
            cache.deleteFavorite(item);
        }
    }

    public boolean isFavorite(HistoryRecord record) {
        synchronized (lock) {
            return cache.containsRecord(record);
        }
    }

    public void clearFavorites() {
        synchronized (lock) {
            cache.clearFavorites();
        }
    }

    public boolean containsEntry(String text, LangPair langPair) {
        synchronized (lock) {
            return cache.containsFavorite(text, langPair);
        }
    }

    public boolean addFavoriteRecord(HistoryRecord record) throws FavMaxItemsExceedException {
        synchronized (lock) {
            return cache.addFavorite(record);
        }
    }

    public void clearFavoritesBulk() {
        synchronized (lock) {
            cache.resetFavorites();
        }
    }

    public void clearHistoryItems() {
        synchronized (lock) {
            cache.clearHistory();
        }
    }

    public List<HistoryItem> getHistory() {
        synchronized (lock) {
            return cache.getHistory();
        }
    }

    /**
     * This method is also synchronized on the instance. Usage recording therefore runs outside the
     * static lock but still inside the instance monitor. If saveHistory throws, the usage is not
     * recorded.
     */
    public synchronized void addRecord(HistoryRecord record) {
        synchronized (lock) {
            cache.saveHistory(record);
        }
        RecentlyUsedLangsController.getInstance().recordUsage(record.getLangPair());
    }

    public boolean saveHistoryItem(HistoryItem item) {
        // Only queries the cache's isFavoriteItem and writes nothing.
        synchronized (lock) {
            return cache.isFavoriteItem(item);
        }
    }

    public void updateHistoryItem(HistoryItem item) {
        // DbCache sends this to HistCache.deleteItem, which runs DbHelper.upsertItem.
        synchronized (lock) {
            cache.updateHistoryItem(item);
        }
    }

    public boolean saveFavorite(HistoryItem item) {
        synchronized (lock) {
            return cache.saveFavorite(item);
        }
    }

    public void saveFavorites(List<HistoryItem> favorites) {
        synchronized (lock) {
            cache.saveFavorites(favorites);
        }
    }

    private static class Holder {
        static final DbRepository instance = new DbRepository();
    }

    /**
     * The history (getHistory), each record copied into the older item type the wear-side code
     * reads (ru.yandex.translate.storage.db.HistoryItem), in the same order.
     */
    public List<ru.yandex.translate.storage.db.HistoryItem> getAllHistory() {
        List<HistoryItem> history = getHistory();
        List<ru.yandex.translate.storage.db.HistoryItem> items = new java.util.ArrayList<>();
        // A null history gives an empty list rather than null.
        if (history == null) {
            return items;
        }
        for (HistoryItem item : history) {
            java.sql.Timestamp date = item.getDate();
            // A missing date becomes 0, and any other date becomes epoch milliseconds. The sixth
            // argument is always null.
            items.add(new ru.yandex.translate.storage.db.HistoryItem(item.getRowId(), item.getText(),
                    item.getTranslation(), item.getDict(), item.getLangPair(), null,
                    date == null ? 0L : date.getTime()));
        }
        return items;
    }
}

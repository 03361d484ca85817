/*
 * Singleton that forwards each storage call to either a FavCache or a HistCache. FavCache and
 * HistCache have no fields, so every call reaches the database helpers. Only getHistory,
 * getFavorites, getFavoritesSynced and saveHistory are synchronized on this instance. The rest
 * forward without a lock here and rely on callers such as DbRepository for ordering.
 */
package ru.yandex.translate.storage.db.cache;

import java.util.List;

import ru.yandex.common.models.LangPair;
import ru.yandex.translate.storage.db.models.FavMaxItemsExceedException;
import ru.yandex.translate.storage.db.models.HistoryItem;
import ru.yandex.translate.storage.db.models.HistoryRecord;

public class DbCache {

    private static class Holder {
        static final DbCache instance = new DbCache();
    }

    public static DbCache getInstance() {
        return Holder.instance;
    }

    private DbCache() {
    }

    /**
     * Both caches are created once with the singleton and are not reassigned in this class.
     */
    private FavCache favCache = new FavCache();
    private HistCache histCache = new HistCache();

    public synchronized List<HistoryItem> getHistory() {
        return histCache.getHistory();
    }

    public synchronized List<HistoryItem> getFavorites() {
        return favCache.getFavorites();
    }

    public synchronized List<HistoryItem> getFavoritesSynced() {
        // Reads through favCache.getHistory, which goes to DbManagedHelper.getHistory.
        return favCache.getHistory();
    }

    public boolean containsFavorite(String query, LangPair langPair) {
        return favCache.containsFavorite(query, langPair);
    }

    public boolean isFavoriteItem(HistoryItem item) {
        return favCache.isFavorite(item);
    }

    public void resetFavorites() {
        favCache.deleteAll();
    }

    public synchronized boolean saveHistory(HistoryRecord record) {
        return histCache.saveRecord(record);
    }

    public void deleteFavorite(HistoryItem item) {
        favCache.deleteItem(item);
    }

    public boolean containsRecord(HistoryRecord record) {
        return favCache.containsRecord(record);
    }

    public boolean addFavorite(HistoryRecord record) throws FavMaxItemsExceedException {
        // The record is wrapped in a new HistoryItem, so it goes through the same limit-checked
        // insert as addFavoriteItem.
        HistoryItem item = new HistoryItem.Builder()
                .setRecord(record).build();
        return addFavoriteItem(item);
    }

    public boolean addFavoriteItem(HistoryItem item) throws FavMaxItemsExceedException {
        return favCache.addItem(item);
    }

    public void clearHistory() {
        histCache.clearHistory();
    }

    public void updateHistoryItem(HistoryItem item) {
        // Forwards to histCache.deleteItem, which runs DbHelper.upsertItem.
        histCache.deleteItem(item);
    }

    public boolean saveFavorite(HistoryItem item) {
        return favCache.saveFavorite(item);
    }

    public void saveFavorites(List<HistoryItem> favorites) {
        favCache.saveAll(favorites);
    }

    public void clearFavorites() {
        favCache.clearFavorites();
    }

    public void clearFavoritesCache() {
        // Runs DbQueryHelper.markFavoritesUpdated through favCache, and failures are only logged.
        favCache.clearFavoriteTable();
    }

}

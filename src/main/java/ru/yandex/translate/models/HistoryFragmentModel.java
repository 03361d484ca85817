/*
 * Holds the item list for a history and favorites screen and connects it to storage. It loads
 * history for tab 0 or favorites for any other tab, asynchronously and into the list. It filters
 * that list by search text and applies deletes, clears and favorite toggles to both the list and
 * the database. Changes are announced on the default EventBus. Each load replaces the list, so
 * lists taken earlier from getItems go stale.
 */
package ru.yandex.translate.models;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import ru.yandex.common.models.LangPair;
import ru.yandex.translate.core.history.DbDispatcher;
import ru.yandex.translate.core.history.FilterTextSearchResults;
import ru.yandex.translate.core.history.OnResolveItemsListener;
import ru.yandex.translate.core.history.QueryFavItemsAsync;
import ru.yandex.translate.core.history.QueryHistoryItemsAsync;
import ru.yandex.translate.core.history.SearchTextFilter;
import ru.yandex.translate.core.languages.MainPrefLanguageController;
import ru.yandex.translate.core.stats.LoggerHelper;
import ru.yandex.translate.events.FavChangeEvent;
import ru.yandex.translate.events.HistoryDeleteEvent;
import ru.yandex.translate.storage.ConfigRepository;
import ru.yandex.translate.storage.TranslateConfig;
import ru.yandex.translate.storage.db.DbRepository;
import ru.yandex.translate.storage.db.models.FavMaxItemsExceedException;
import ru.yandex.translate.storage.db.models.HistoryItem;
import ru.yandex.translate.storage.db.models.HistoryRecord;

public class HistoryFragmentModel {

    /**
     * Used only by search, on whatever the last load and local edits left in the list.
     */
    private final SearchTextFilter filter = new FilterTextSearchResults();

    private List<HistoryItem> items = new ArrayList<>();

    public HistoryFragmentModel() {}

    /**
     * Returns the live list rather than a copy, so callers' changes affect the model.
     */
    public List<HistoryItem> getItems() {
        return items;
    }

    public int getItemCount() {
        return items.size();
    }

    public void clearAll(final boolean isHistory) {
        // The database clear is handed to the dispatcher; the list clearing and the event below do
        // not wait on its outcome here.
        DbDispatcher.getInstance().post(new Runnable() {
            @Override
            public void run() {
                clearDb(isHistory);
            }
        });

        if (getSize() > 0) {
            getItems().clear();
        }

        // A favorites clear is announced as FavChangeEvent(false) and a history clear as
        // HistoryDeleteEvent.
        if (isHistory) {
            EventBus.getDefault().post(new HistoryDeleteEvent());
        } else {
            EventBus.getDefault().post(new FavChangeEvent(false));
        }
    }

    private void clearDb(boolean isHistory) {
        if (isHistory) {
            clearHistory();
        } else {
            clearFavorites();
        }
    }

    private int getSize() {
        return items.size();
    }

    /**
     * Tab 0 loads history; every other value, including negatives, loads favorites.
     */
    public void loadItems(int currentTab, final OnResolveItemsListener listener) {
        if (currentTab == 0) {
            loadHistoryItems(listener);
        } else {
            loadFavItems(listener);
        }
    }

    private void loadFavItems(final OnResolveItemsListener listener) {
        new QueryFavItemsAsync().loadItems(new OnResolveItemsListener() {
            @Override
            public void onItemsResolved(List<HistoryItem> favItems) {
                // Stored before notifying, so getItems and search called inside the listener
                // already see the new list.
                items = favItems;
                listener.onItemsResolved(items);
            }
        });
    }

    private void loadHistoryItems(final OnResolveItemsListener listener) {
        new QueryHistoryItemsAsync().loadItems(new OnResolveItemsListener() {
            @Override
            public void onItemsResolved(List<HistoryItem> items) {
                HistoryFragmentModel.this.items = items;
                listener.onItemsResolved(items);
            }
        });
    }

    public void logTab(int currentTab) {
        if (currentTab == 0) {
            LoggerHelper.logHistoryOpened();
        } else {
            LoggerHelper.logFavoritesOpen();
        }
    }

    /**
     * Side effect: sets the global preferred pair to the item's pair, then builds a record from
     * the item's texts, dictionary and pair.
     */
    public HistoryRecord toRecord(HistoryItem item) {
        final String inputText = item.getSourceText();
        final String trText = item.getTranslatedText();
        final LangPair lp = item.getLangPair();

        MainPrefLanguageController.getInstance().setPair(lp);

        return new HistoryRecord.Builder()
                .setSourceText(inputText)
                .setTranslatedText(trText)
                .setDictionary(item.getDict())
                .setLangPair(lp).build();
    }

    /**
     * Calls the repository directly rather than through the dispatcher used by clearAll; the item
     * is then removed from the list by equals.
     */
    public void deleteItem(HistoryItem item) {
        DbRepository.getInstance().updateHistoryItem(item);
        getItems().remove(item);
        EventBus.getDefault().post(new HistoryDeleteEvent());
    }

    private void clearFavorites() {
        DbRepository.getInstance().clearFavoritesBulk();
    }

    private void clearHistory() {
        DbRepository.getInstance().clearHistoryItems();
    }

    /**
     * Persists the index by reading the whole config, changing one field and saving it back.
     */
    public void setLastFavIndex(int index) {
        TranslateConfig config = ConfigRepository.getInstance().getConfig();
        config.setLastLVFavoritesItemIndex(index);
        ConfigRepository.getInstance().saveConfig(config);
    }

    public int getLastFavIndex() {
        TranslateConfig config = ConfigRepository.getInstance().getConfig();
        return config.getLastLVFavoritesItemIndex();
    }

    private void addFav(HistoryItem item) throws FavMaxItemsExceedException {
        DbRepository.getInstance().addFavorite(item);
    }

    private void removeFav(HistoryItem item) {
        DbDispatcher.getInstance().saveItem(item);
    }

    public List<HistoryItem> search(String searchText) {
        List<HistoryItem> filtered = filter.filter(items, searchText);
        return filtered;
    }

    public void logSelection(int currentTab, int selected) {
        if (currentTab == 0) {
            LoggerHelper.logHistorySelect(selected);
        } else {
            LoggerHelper.logFavoritesSelect(selected);
        }
    }

    /**
     * Finds the item by equals, so the flag is set on the list's equal element, which may be a
     * different object from the argument. Adding stores the favorite, then marks the found entry
     * or appends the item. For example, an equal item at index 3 gets
     * items.get(3).setFavorite(true) and nothing is appended. Removing clears the flag on a found
     * entry and then saves through the dispatcher.
     */
    public void setFavorite(HistoryItem item, boolean isFavorite) throws FavMaxItemsExceedException {
        try {
            int indexOfItem = items.indexOf(item);
            boolean isFound = indexOfItem > -1;

            if (isFavorite) {
                // Stored first, so the limit exception leaves the list unchanged.
                addFav(item);
                if (isFound) {
                    items.get(indexOfItem).setFavorite(true);
                } else {
                    items.add(item);
                }

                LoggerHelper.logFavoriteAdded(item.getDirection(), item.getTranslatedText(), 1);
            } else {
                if (isFound) {
                    items.get(indexOfItem).setFavorite(false);
                } else {
                    items.remove(item);
                }

                removeFav(item);
                LoggerHelper.logFavoriteRemoved(item.getDirection());
            }
        } catch (FavMaxItemsExceedException e) {
            LoggerHelper.logFavoriteAddError(item.getDirection(), item.getTranslatedText(), 1, "limit_count");
            throw e;
        }
    }
}

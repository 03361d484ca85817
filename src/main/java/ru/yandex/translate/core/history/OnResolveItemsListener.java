package ru.yandex.translate.core.history;

import java.util.List;

import ru.yandex.translate.storage.db.models.HistoryItem;

/**
 * Called on the DbDispatcher worker thread, not the thread that requested loading.
 */
public interface OnResolveItemsListener {
    /**
     * Post fetched items list back to listener callback.
     * @param items loaded list
     */
    void onItemsResolved(List<HistoryItem> items);
}

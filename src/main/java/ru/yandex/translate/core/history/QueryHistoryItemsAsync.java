/*
 * Loads history on the DbDispatcher thread and passes it to the listener sorted with
 * HistItemsComparator. loadItems is the only entry point, and it always requests sorting.
 */
package ru.yandex.translate.core.history;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import ru.yandex.translate.storage.db.DbRepository;
import ru.yandex.translate.storage.db.models.HistoryItem;
import ru.yandex.translate.storage.db.utils.HistItemsComparator;

public class QueryHistoryItemsAsync implements LoadDbItems {

    @Override
    public void loadItems(OnResolveItemsListener listener) {
        DbDispatcher.getInstance().post(new LoadRunnable(true, listener));
    }

    /**
     * Works on a copy. An IllegalArgumentException from the sort is ignored without logging, and
     * the copy is returned in whatever order the sort left it.
     */
    private static ArrayList<HistoryItem> sortItems(List<HistoryItem> list) {
        ArrayList<HistoryItem> resultList = new ArrayList<HistoryItem>(list);
        try {
            Collections.sort(resultList, new HistItemsComparator());
        } catch (IllegalArgumentException ignored) {
        }
        return resultList;
    }

    private static class LoadRunnable implements Runnable {
        /**
         * Always true here, because loadItems is the only place that creates a LoadRunnable.
         */
        private final boolean sorted;
        final OnResolveItemsListener listener;

        LoadRunnable(boolean sorted, OnResolveItemsListener listener) {
            this.sorted = sorted;
            this.listener = listener;
        }

        @Override
        public void run() {
            List<HistoryItem> items = DbRepository.getInstance().getHistory();
            if (sorted) {
                items = sortItems(items);
            }
            // Runs on the dispatcher's worker thread, after any database tasks posted earlier.
            listener.onItemsResolved(items);
        }
    }
}

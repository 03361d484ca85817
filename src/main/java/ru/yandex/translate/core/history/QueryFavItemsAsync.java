/*
 * Loads synced favorites on the DbDispatcher thread and hands them to a listener, either sorted
 * with FavItemsComparator or in the order the repository returns them. The listener is called on
 * the dispatcher's worker thread, not on the caller's thread.
 */
package ru.yandex.translate.core.history;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import ru.yandex.common.utils.Log;
import ru.yandex.translate.storage.db.DbRepository;
import ru.yandex.translate.storage.db.models.HistoryItem;
import ru.yandex.translate.storage.db.utils.FavItemsComparator;

public class QueryFavItemsAsync implements LoadDbItems {

    @Override
    public void loadItems(OnResolveItemsListener listener) {
        DbDispatcher.getInstance().post(new LoadRunnable(true, listener));
    }

    public void loadUnsortedItems(OnResolveItemsListener listener) {
        DbDispatcher.getInstance().post(new LoadRunnable(false, listener));
    }

    /**
     * Sorts a copy, so the repository's list is not reordered. If the comparator makes
     * Collections.sort throw IllegalArgumentException, the error is logged and the copy is
     * returned in whatever order the sort left it.
     */
    private static ArrayList<HistoryItem> sortItems(List<HistoryItem> list) {
        ArrayList<HistoryItem> resultList = new ArrayList<HistoryItem>(list);
        try {
            Collections.sort(resultList, new FavItemsComparator());
        } catch (IllegalArgumentException es) {
            Log.error(es);
        }
        return resultList;
    }

    private static class LoadRunnable implements Runnable {
        private final boolean sorted;
        final OnResolveItemsListener listener;

        LoadRunnable(boolean sorted, OnResolveItemsListener listener) {
            this.sorted = sorted;
            this.listener = listener;
        }

        @Override
        public void run() {
            List<HistoryItem> items = DbRepository.getInstance().getFavoritesSynced();
            if (sorted) {
                items = sortItems(items);
            }
            // When sorted is false, the repository's list is passed as is, without a copy.
            listener.onItemsResolved(items);
        }
    }
}

/*
 * Front for the history storage used by the suggest sources. It loads a user's history after
 * folding in the default identity's history and any newer uid-less histories, saves a bundle, and
 * removes a single query. Loading goes through HistoryPuller under the storage monitor, while
 * deletion edits the stored file under FileHistoryStorage.LOCK.
 */
package com.yandex.suggest.history.repository;

import android.util.Pair;

import com.yandex.suggest.UserIdentity;
import com.yandex.suggest.helpers.UnixtimeSparseArray;
import com.yandex.suggest.history.StorageException;
import com.yandex.suggest.history.model.UserHistoryBundle;
import com.yandex.suggest.history.storage.FileHistoryStorage;
import com.yandex.suggest.history.storage.HistoryStorage;
import com.yandex.suggest.history.storage.PullingMetaStorage;
import com.yandex.suggest.utils.Log;

import java.io.File;

public class HistoryRepositoryImpl implements HistoryRepository {

    public final HistoryStorage historyStorage;

    public final HistoryPuller historyPuller;

    public HistoryRepositoryImpl(HistoryStorage historyStorage,
                                 PullingMetaStorage pullingMetaStorage,
                                 HistoryPullingAcceptor pullingAcceptor) {
        this.historyStorage = historyStorage;
        this.historyPuller = new HistoryPuller(historyStorage, pullingMetaStorage, pullingAcceptor);
    }

    /**
     * First moves the whole DEFAULT identity history into this identity (time -1, merge true),
     * which removes the DEFAULT user. When that step is skipped and returns null, the bundle read
     * beforehand is used instead. syncHistory then adds newer entries from uid-less users.
     */
    public final UserHistoryBundle pullAndGetHistory(final UserIdentity identity) throws StorageException {
        synchronized (historyPuller.historyStorage) {
            final UserHistoryBundle bundle = ((FileHistoryStorage) historyPuller.historyStorage).getUserHistoryBundle(identity);
            final UserHistoryBundle pulledBundle = historyPuller.pullHistory(UserIdentity.DEFAULT, identity, -1L, true);
            return historyPuller.syncHistory(identity, pulledBundle != null ? pulledBundle : bundle);
        }
    }

    public final void saveHistory(final UserIdentity identity,
                            final UserHistoryBundle bundle) throws StorageException {
        ((FileHistoryStorage) historyStorage).actualizeUserHistory(identity, bundle);
    }

    public final void deleteSuggest(final UserIdentity identity,
                              final String query,
                              final long timestamp,
                              final boolean needEnqueue) throws StorageException {
        // The trimmed lower-case form is both searched for and enqueued, so "Cat " and "cat"
        // delete the same entry.
        final String normalizedQuery = query.trim().toLowerCase();
        final FileHistoryStorage storage = (FileHistoryStorage) historyStorage;
        synchronized (FileHistoryStorage.LOCK) {
            final Pair<?, ?> pair = storage.readUserHistory(identity);
            final UserHistoryBundle bundle = (UserHistoryBundle) pair.first;
            final UnixtimeSparseArray<String> history = bundle.history;
            // Only the one entry at this index is removed, even if the same query is stored under
            // several times.
            final int index = history.indexOfValue(normalizedQuery);
            final long time;
            if (index > -1) {
                time = history.keyAt(index);
            } else {
                time = -1L;
            }
            if (index > -1) {
                Log.d("[SSDK:FileMigrStorage]", "Modify bundle in delete");
                history.removeAt(index);
            }
            // Adds the query to queriesToDelete, keyed by the caller's timestamp, when it was not
            // found locally or when its time is not after lastMigratedTime. For example, with
            // lastMigratedTime 500 an entry at 400 is queued but an entry at 600 is only removed
            // locally.
            if (needEnqueue && (time == -1L || bundle.lastMigratedTime >= time)) {
                Log.d("[SSDK:FileMigrStorage]", "Enqueue to delete");
                bundle.queriesToDelete.put(timestamp, normalizedQuery);
            }
            // pair.second is the file the bundle was read from, so the edited bundle overwrites
            // that same file.
            storage.writeUserHistory((File) pair.second, bundle);
        }
    }
}

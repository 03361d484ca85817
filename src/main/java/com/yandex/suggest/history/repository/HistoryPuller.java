/*
 * Copies query history from one stored user to another, keeping only entries newer than a given
 * time, and records for each source user how far it has already been pulled. syncHistory walks
 * every user listed in the meta storage and picks uid-less identities when the target has a uid.
 * For each one it calls pullHistory with the time last recorded in the target's readLogins map,
 * and pullHistory reads both bundles, calls mergeBundles and writes the target back. Both public
 * instance methods hold the historyStorage monitor, so the nested call re-enters it and other code
 * locking the same object waits until a whole sync finishes.
 */
package com.yandex.suggest.history.repository;

import android.util.LongSparseArray;

import debug.DebugFlags;

import com.yandex.suggest.UserIdentity;
import com.yandex.suggest.helpers.UserIdentityComparator;
import com.yandex.suggest.history.StorageException;
import com.yandex.suggest.history.model.UserHistoryBundle;
import com.yandex.suggest.history.storage.FileHistoryStorage;
import com.yandex.suggest.history.storage.HistoryStorage;
import com.yandex.suggest.history.storage.PullingMetaStorage;
import com.yandex.suggest.utils.Log;

import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentSkipListMap;

public class HistoryPuller {

    private static final String TAG = "[SSDK:HistoryPuller]";

    public final HistoryStorage historyStorage;
    public final PullingMetaStorage pullingMetaStorage;
    public final HistoryPullingAcceptor pullingAcceptor;

    public HistoryPuller(HistoryStorage historyStorage,
                         PullingMetaStorage pullingMetaStorage,
                         HistoryPullingAcceptor pullingAcceptor) {
        this.historyStorage = historyStorage;
        this.pullingMetaStorage = pullingMetaStorage;
        this.pullingAcceptor = pullingAcceptor;
    }

    /**
     * Returns null without writing when the two identities compare equal or when either one is
     * unknown to the meta storage. Otherwise it returns the target's bundle after the merge,
     * already saved. With merge set, the source user is removed afterwards, so its history is
     * moved rather than copied.
     */
    public final UserHistoryBundle pullHistory(UserIdentity prevIdentity,
                                  UserIdentity currentIdentity,
                                  long pullFromTime,
                                  boolean merge) throws StorageException {
        synchronized (historyStorage) {
            if (UserIdentityComparator.INSTANCE.compare(prevIdentity, currentIdentity) == 0) {
                Log.d(TAG, "PULLER: The same identity. Don't need copy.");
                return null;
            }
            if (!((FileHistoryStorage) pullingMetaStorage).hasUser(prevIdentity)) {
                if (DebugFlags.isDebugEnabled()) {
                    Log.d(TAG, "PULLER: Not found old user: " + prevIdentity);
                }
                return null;
            }
            if (!((FileHistoryStorage) pullingMetaStorage).hasUser(currentIdentity)) {
                if (DebugFlags.isDebugEnabled()) {
                    Log.d(TAG, "PULLER: Not found new user: " + currentIdentity);
                }
                return null;
            }
            // Both bundles are read fresh from storage, so the returned object is never the
            // caller's own bundle instance.
            final UserHistoryBundle oldHistory = ((FileHistoryStorage) historyStorage).getUserHistoryBundle(prevIdentity);
            final UserHistoryBundle destHistory = ((FileHistoryStorage) historyStorage).getUserHistoryBundle(currentIdentity);

            mergeBundles(oldHistory, destHistory, pullFromTime);

            ((FileHistoryStorage) historyStorage).actualizeUserHistory(currentIdentity, destHistory);

            if (merge) {
                ((FileHistoryStorage) historyStorage).removeUser(prevIdentity);
            }

            return destHistory;
        }
    }

    /**
     * Walks the source from its last index down, which is from the newest time key because
     * sparse-array keys stay sorted ascending, and adds entries until it meets one at or before
     * pullFromTime. Example: source keys 100, 200 and 300 with pullFromTime 150 add 300 and 200,
     * then stop at 100. A pullFromTime of -1 takes every entry with a non-negative time. How equal
     * times or repeated queries land is left to the destination's add.
     */
    public static void mergeBundles(UserHistoryBundle oldBundle,
                             UserHistoryBundle destBundle,
                             long pullFromTime) {
        final LongSparseArray<String> oldQueryHistory = oldBundle.history;
        int i;
        for (i = oldQueryHistory.size() - 1; i >= 0; i--) {
            long time = oldQueryHistory.keyAt(i);
            if (time <= pullFromTime) {
                break;
            }
            destBundle.add(oldQueryHistory.valueAt(i), time);
        }
        if (DebugFlags.isDebugEnabled()) {
            Log.d(TAG, "PULLER: Merged history: " + destBundle);
        }
    }

    /**
     * Синхронизируем актуальную историю с историей предыдущих сессий
     * @param userIdentity пользователь, для которого запрашиваем пулинг
     */
    public final UserHistoryBundle syncHistory(UserIdentity userIdentity, UserHistoryBundle originalBundle) throws StorageException {
        // readLogins maps each source identity to the latest source time already pulled. It is the
        // original bundle's map and is changed in place, even when a later pull returns null.
        Map<UserIdentity, Long> readLogins = originalBundle.readLogins;
        UserHistoryBundle currentHistory = originalBundle;
        boolean somethingWasPulled = false;

        synchronized (historyStorage) {
            if (DebugFlags.isDebugEnabled()) {
                Log.d(TAG, "PULLER: History for " + userIdentity + " was " + currentHistory);
            }
            final FileHistoryStorage metaStorage = (FileHistoryStorage) pullingMetaStorage;
            // The cast expects readUsers to return a ConcurrentSkipListMap; only its keys, the
            // stored identities, are used.
            final Iterator<?> it = ((ConcurrentSkipListMap<?, ?>) metaStorage.readUsers(metaStorage.usersFile)).keySet().iterator();

            UserIdentity prevIdentity;
            while (it.hasNext()) {
                prevIdentity = (UserIdentity) it.next();

                Long lastPull = readLogins.get(prevIdentity);

                // history is pulled only from an identity without uid into one with uid
                final boolean historyAcceptable = prevIdentity.uid == null && userIdentity.uid != null;

                if (historyAcceptable) {

                    final UserHistoryBundle bundle = ((FileHistoryStorage) historyStorage).getUserHistoryBundle(prevIdentity);

                    // A source is pulled again only when its newest entry is later than the mark
                    // from the previous sync. For example, a mark of 500 and a newest entry at 700
                    // pull the entries after 500 and move the mark to 700.
                    final long nextLastPull = bundle.history.getLatestTime();

                    if (lastPull == null || nextLastPull > lastPull) {

                        // The mark is stored before pulling, so a pull that returns null is not
                        // retried until the source gets a newer entry.
                        readLogins.put(prevIdentity, nextLastPull);

                        // -1 means the whole history is pulled
                        if (lastPull == null) {
                            lastPull = -1L;
                        }

                        // merge is false here, so the source user and its history stay in storage.
                        final UserHistoryBundle tmpHistoryWrapper = pullHistory(prevIdentity, userIdentity, lastPull, false);

                        if (tmpHistoryWrapper != null) {
                            // Each successful pull replaces currentHistory with the freshly stored
                            // target bundle, so the bundle returned is the one from the last pull.
                            currentHistory = tmpHistoryWrapper;
                            somethingWasPulled = true;
                            if (DebugFlags.isDebugEnabled()) {
                                Log.d(TAG, "PULLER: History was pulled from " + prevIdentity);
                            }
                        }
                    }
                }
            }

            // Сохраняем изменения после мержа только 1 раз
            if (somethingWasPulled) {
                // The pulled bundle was read from storage, so the marks updated in the original
                // bundle's map are copied into it before the final write.
                currentHistory.readLogins.putAll(readLogins);
                ((FileHistoryStorage) historyStorage).actualizeUserHistory(userIdentity, currentHistory);
                if (DebugFlags.isDebugEnabled()) {
                    Log.d(TAG, "PULLER: History was pulled to " + userIdentity + " with " + currentHistory);
                }
            }
        }

        // When nothing was pulled, the original bundle is returned and no write happens.
        return currentHistory;
    }

}

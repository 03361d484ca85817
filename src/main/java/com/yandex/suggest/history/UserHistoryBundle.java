/*
 * Keeps one user's local query history together with the bookkeeping needed to sync it in batches:
 * queries to send as additions and queries queued for deletion. A caller takes a batch with
 * getNextQueriesToAdd and getNextQueriesToDelete, then reports the outcome with
 * onMigrationFinished or onMigrationError. The markers recorded while taking a batch tell the
 * finish step exactly which entries were sent, so entries queued in the meantime survive.
 * addQueryAt and deleteQuery edit the history and decide whether a change needs explicit queueing
 * because it falls at or before a migrated time. Batch and edit methods synchronize on a single
 * lock object.
 */
package com.yandex.suggest.history;

import android.util.Pair;

import com.yandex.suggest.helpers.SuggestHelper;
import com.yandex.suggest.helpers.UnixtimeSparseArray;
import com.yandex.suggest.helpers.TimeHelper;
import com.yandex.suggest.utils.Log;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class UserHistoryBundle {
    private static final String TAG = "[SSDK:UserHistBundle]";

    /**
     * Upper bound on history entries; addQueryAt drops entries from index 0 until the size is back
     * within it.
     */
    private final int maxSize;

    private final UnixtimeSparseArray<String> history;
    /**
     * Deletions waiting to be sent; keys up to deleteIndex belong to the batch in flight.
     */
    private UnixtimeSparseArray<String> queriesToDelete;
    /**
     * Additions that the time-based selection would miss, as (time, query) pairs; indexes up to
     * addIndex belong to the batch in flight.
     */
    private List<Pair<Long, String>> queriesToAdd;

    private final Object lock = new Object();

    /**
     * Time up to which additions have been migrated successfully; -1 means never, which makes the
     * next batch copy the whole history.
     */
    protected long lastMigrationTime = -1;
    /**
     * Here and in the two markers below, -1 means no batch of that kind is in flight;
     * onMigrationFinished and onMigrationError put all three back to -1.
     */
    private long migrationStartTime = -1;
    private long deleteIndex = -1;
    private int addIndex = -1;

    /**
     * Takes the given collections as they are, so the bundle shares them with the caller; the
     * in-flight markers start at -1.
     */
    @SuppressWarnings("UnusedDeclaration")
    UserHistoryBundle(UnixtimeSparseArray<String> history,
                      UnixtimeSparseArray<String> queriesToDelete,
                      List<Pair<Long, String>> queriesToAdd,
                      long lastMigrationTime, int maxSize) {
        this.history = history;
        this.queriesToDelete = queriesToDelete;
        this.queriesToAdd = queriesToAdd;
        this.lastMigrationTime = lastMigrationTime;
        this.maxSize = maxSize;
    }

    /**
     * An empty bundle that has never been migrated.
     */
    UserHistoryBundle(int maxSize) {
        this(new UnixtimeSparseArray<String>(), new UnixtimeSparseArray<String>(),
                new ArrayList<Pair<Long, String>>(),
                -1, maxSize);
    }

    List<Pair<Long, String>> getQueriesToAdd() {
        return queriesToAdd;
    }

    UnixtimeSparseArray<String> getQueriesToDelete() {
        return queriesToDelete;
    }

    /**
     * True only when no batch is in flight and something still remains to send.
     */
    boolean isIdle() {
        synchronized (lock) {
            return migrationStartTime == -1 && deleteIndex == -1 && addIndex == -1
                    && !isFullyMigrated();
        }
    }

    /**
     * Returns null when there is nothing to add; otherwise it returns history entries newer than
     * the last migration, followed by every explicitly queued addition.
     */
    UnixtimeSparseArray<String> getNextQueriesToAdd() {
        UnixtimeSparseArray<String> queriesToAdd = null;
        if (hasPendingMigration()) {
            synchronized (lock) {
                // An empty history yields -1.
                final long lastUsedTime = history.size() == 0 ? -1 : history.b();

                if (lastUsedTime > lastMigrationTime) {
                    // Never migrated: the whole history is copied.
                    if (lastMigrationTime == -1) {
                        queriesToAdd = new UnixtimeSparseArray<>(history);
                    } else {
                        queriesToAdd = history.a(lastMigrationTime, false);
                    }
                    // Remembered so that onMigrationFinished advances lastMigrationTime to this
                    // value only once the batch succeeds.
                    this.migrationStartTime = lastUsedTime;
                }
                if (this.queriesToAdd.size() != 0) {
                    if (queriesToAdd == null) {
                        queriesToAdd = new UnixtimeSparseArray<>();
                    }
                    queriesToAdd.a(this.queriesToAdd);
                    // Marks the last queued addition sent in this batch; additions appended later
                    // get higher indexes and are kept by onMigrationFinished. For example, three
                    // queued additions give addIndex 2.
                    this.addIndex = this.queriesToAdd.size() - 1;
                }
            }
        }
        if (Log.a()) {
            Log.a(TAG, "getNextQueriesToAdd " + queriesToAdd + " this " + this);
        }
        return queriesToAdd;
    }

    UnixtimeSparseArray<String> getNextQueriesToDelete() {
        UnixtimeSparseArray<String> deleteQueries;
        synchronized (lock) {
            if (!queriesToDelete.c()) {
                // The value recorded here is later used as a key: onMigrationFinished removes
                // entries up to indexOfKey(deleteIndex), and addQueryAt leaves those keys alone.
                deleteIndex = queriesToDelete.a();
                deleteQueries = queriesToDelete.a(0, true);
            } else {
                deleteQueries = null;
            }
        }
        if (Log.a()) {
            Log.a(TAG, "getNextQueriesToDelete " + deleteQueries + " this " + this);
        }
        return deleteQueries;
    }

    void onMigrationFinished() {
        synchronized (lock) {
            // lastMigrationTime advances only when a batch of history entries was started; a batch
            // made only of queued additions leaves it unchanged.
            lastMigrationTime = migrationStartTime != -1 ? migrationStartTime : lastMigrationTime;
            migrationStartTime = -1;
            final int size = queriesToAdd.size();

            if (addIndex >= 0) {
                // Example: with size 5 and addIndex 2, indexes 3 and 4 are kept, since they were
                // appended after the batch was taken; with addIndex 4 the list is cleared.
                if (addIndex < size - 1) {
                    queriesToAdd.retainAll(queriesToAdd.subList(addIndex + 1, size));
                } else {
                    queriesToAdd.clear();
                }
                addIndex = -1;
            }

            if (deleteIndex >= 0) {
                // When queriesToDelete.a() is still above deleteIndex, deletions were enqueued
                // after the batch, so only the range through the sent key is removed.
                if (queriesToDelete.a() > deleteIndex) {
                    queriesToDelete.removeAtRange(0, queriesToDelete.indexOfKey(deleteIndex) + 1);
                } else {
                    queriesToDelete.clear();
                }
                deleteIndex = -1;
            }
            if (Log.a()) {
                Log.a(TAG, "migrationFinished " + this);
            }
        }
    }

    /**
     * Drops the in-flight markers but keeps both queues and lastMigrationTime, so the next getNext
     * calls hand out the same entries again.
     */
    void onMigrationError() {
        synchronized (lock) {
            migrationStartTime = -1;
            addIndex = -1;
            deleteIndex = -1;
            if (Log.a()) {
                Log.a(TAG, "bundleMigrationError " + this);
            }
        }
    }

    /**
     * Stamps the query with the current time, raised to history.b() + 1 when history.c() is false;
     * for example, now 100 and history.b() 105 give 106. Returns that stamp rather than the value
     * addQueryAt returns.
     */
    long addQuery(String query) {
        long timeStamp = TimeHelper.nowSeconds();
        if (!history.c()) {
            timeStamp = Math.max(timeStamp, history.b() + 1);
        }

        addQueryAt(query, timeStamp);

        return timeStamp;
    }

    /**
     * Returns the key the query ends up under: its existing key when that is already at or after
     * targetTime, otherwise targetTime moved past any occupied keys.
     */
    long addQueryAt(String query, long targetTime) {
        // Passed through SuggestHelper.b so that lookups and stored values use the same form.
        query = SuggestHelper.b(query);
        // If this query is queued for deletion, cancel the deletion
        synchronized (lock) {
            long oldTime = history.a(query);
            int indexInQueriesToDelete = queriesToDelete.indexOfValue(query);
            if (indexInQueriesToDelete >= 0) {
                long deleteTime = queriesToDelete.a(indexInQueriesToDelete);
                // A deletion is cancelled only if it has not been handed out yet (its key is above
                // deleteIndex) and its time is not after targetTime; a deletion in the batch in
                // flight is still sent.
                if (queriesToDelete.keyAt(indexInQueriesToDelete) > this.deleteIndex &&
                        deleteTime <= targetTime) {
                    queriesToDelete.removeAt(indexInQueriesToDelete);
                }
            }

            // A query is never moved to an earlier time.
            if (oldTime >= targetTime) {
                return oldTime;
            }

            // Steps past occupied keys: if 100 and 101 are taken, a target of 100 becomes 102.
            while (history.a(targetTime)) {
                ++targetTime;
            }

            // The old entry is removed only after a free key is found, so the query stays under a
            // single key.
            if (oldTime >= 0) {
                history.c(oldTime);
            }

            history.a(targetTime, query);

            // A key at or before a finished or started migration time is queued explicitly in
            // queriesToAdd rather than left to the time-based selection.
            if (targetTime <= lastMigrationTime || targetTime <= migrationStartTime) {
                if (Log.a()) {
                    final String msg = String.format("Added query (%s) with to small unixtime  (%d)", query, targetTime);
                    Log.c(TAG, msg, new RuntimeException(msg));
                }
                queriesToAdd.add(Pair.create(targetTime, query));
            }

            // Trims from index 0 and removes any queued addition with the same time. addIndex
            // drops for each removed entry at or before it, so it still marks the last sent one;
            // for example, addIndex 2 and a match at index 1 leave addIndex 1.
            while (history.size() > maxSize) {
                final long oldestTime = history.a(0);
                history.removeAt(0);
                final Iterator<Pair<Long, String>> queriesToAddIterator = queriesToAdd.iterator();
                int index = 0;
                while (queriesToAddIterator.hasNext()) {
                    if (queriesToAddIterator.next().first.equals(oldestTime)) {
                        queriesToAddIterator.remove();
                        if (index <= addIndex) {
                            addIndex--;
                        }
                    } else {
                        index++;
                    }
                }
            }
            return targetTime;
        }
    }

    // Если в бандле удаляемая строка заезжает на запрос, идущий в миграцию - добавляем тело в queriesToDelete
    long deleteQuery(String query, boolean enableSync) {
        if (Log.a()) {
            Log.a(TAG, String.format("deleteSearchHistory query %s from %s", query, this));
        }
        // Queries not newer than a started or finished migration are queued for deletion
        long targetTime = TimeHelper.nowSeconds();
        synchronized (lock) {
            final long matchingTimestamp = history.a(query);

            if (Log.a()) {
                Log.a(TAG, String.format("found time is %s ", matchingTimestamp));
            }
            if (matchingTimestamp > -1) {
                history.c(matchingTimestamp);
            }

            // A matchingTimestamp of -1 passes this check whenever migrationStartTime is at its
            // idle value -1.
            if (enableSync && (migrationStartTime >= matchingTimestamp || lastMigrationTime >= matchingTimestamp)) {
                if (!queriesToDelete.c()) {
                    // Deletion keys always rise above queriesToDelete.b(): now 100 and b() 105
                    // give key 106.
                    targetTime = Math.max(targetTime, queriesToDelete.b() + 1);
                }
                queriesToDelete.a(targetTime, query);
                if (Log.a()) {
                    Log.a(TAG, String.format("deleteSearchHistory enqueued %s", this.queriesToDelete));
                }
                return targetTime;
            }
        }
        return targetTime;
    }

    UnixtimeSparseArray<String> getHistory() {
        return history;
    }

    /**
     * Uses the given key as it is, without the key bump that deleteQuery applies.
     */
    void enqueueQueryToDelete(long key, String query) {
        queriesToDelete.a(key, query);
    }

    /**
     * True when there is nothing to delete and nothing to add.
     */
    boolean isFullyMigrated() {
        synchronized (lock) {
            return queriesToDelete.c() && !hasPendingMigration();
        }
    }

    private boolean hasPendingMigration() {
        synchronized (lock) {
            // True when explicit additions are pending, or when history.b() is above
            // lastMigrationTime and history.c() is false; Java monitors are reentrant, so callers
            // already holding the lock can call this.
            return !queriesToAdd.isEmpty() || (!history.c() && history.b() > lastMigrationTime);
        }
    }

    /**
     * The labels use other names: mLastSuccessMigrationTime is lastMigrationTime,
     * mLastBundleTimeStartedMigrate is migrationStartTime, and the two index labels are addIndex
     * and deleteIndex.
     */
    @Override
    public String toString() {
        return "UserHistoryBundle{" +
                "mHistory=" + history +
                ", mQueriesToDelete=" + queriesToDelete +
                ", mQueriesToAdd=" + queriesToAdd +
                ", mLastSuccessMigrationTime=" + lastMigrationTime +
                ", mLastBundleTimeStartedMigrate=" + migrationStartTime +
                ", mLastToAddIndexStartedMigrate=" + addIndex  +
                ", mLastDeleteKeyStartedMigrate=" + deleteIndex +
                '}';
    }
}

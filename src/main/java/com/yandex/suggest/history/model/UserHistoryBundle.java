package com.yandex.suggest.history.model;

import android.util.Pair;

import com.yandex.suggest.UserIdentity;
import com.yandex.suggest.helpers.TimeHelper;
import com.yandex.suggest.helpers.UnixtimeSparseArray;
import com.yandex.suggest.helpers.UserIdentityComparator;
import com.yandex.suggest.utils.Log;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentSkipListMap;

/**
 * One user's query history as FileHistoryStorage keeps it, with what still has to reach the server.
 * history is keyed by time (unix seconds, oldest first). queriesToAdd holds entries added at or
 * below an already migrated time; queriesToDelete holds pending removals. migrationStartTime,
 * migrationCount and migrationEndTime mark a round in flight, where -1 means none.
 * lastMigratedTime, lastImportTime and deleteAllTime are -1 until set.
 */
public class UserHistoryBundle {
    private static final String TAG = "[SSDK:UserHistBundle]";

    public final int maxSize;

    public final UnixtimeSparseArray<String> history;
    public final UnixtimeSparseArray<String> queriesToDelete;
    public final List<Pair<Long, String>> queriesToAdd;
    /**
     * For each identity this history was pulled from, the time of the latest entry pulled.
     */
    public final Map<UserIdentity, Long> readLogins;

    public final Object lock = new Object();

    /**
     * Time from which the whole history is to be erased on the server, -1 when nothing is to be.
     */
    public long deleteAllTime;
    public long lastMigratedTime;
    public long lastImportTime;
    public int migrationStrategy;

    // synchronized by lock
    public long migrationStartTime = -1;
    /**
     * The last index of queriesToAdd sent in the round in flight.
     */
    public int migrationCount = -1;
    /**
     * The last key of queriesToDelete sent in the round in flight.
     */
    public long migrationEndTime = -1;

    private volatile boolean synced;
    private volatile boolean dirty;

    public UserHistoryBundle(UnixtimeSparseArray<String> history,
                             UnixtimeSparseArray<String> queriesToDelete,
                             List<Pair<Long, String>> queriesToAdd,
                             Map<UserIdentity, Long> readLogins,
                             long deleteAllTime,
                             long lastMigratedTime,
                             long lastImportTime,
                             int maxSize,
                             int migrationStrategy) {
        this.history = history;
        this.queriesToDelete = queriesToDelete;
        this.queriesToAdd = queriesToAdd;
        this.readLogins = readLogins;
        this.deleteAllTime = deleteAllTime;
        this.lastMigratedTime = lastMigratedTime;
        this.lastImportTime = lastImportTime;
        this.maxSize = maxSize;
        this.migrationStrategy = migrationStrategy;
    }

    public UserHistoryBundle(int maxSize) {
        this(new UnixtimeSparseArray<String>(), new UnixtimeSparseArray<String>(),
                new ArrayList<Pair<Long, String>>(),
                new ConcurrentSkipListMap<UserIdentity, Long>(UserIdentityComparator.INSTANCE),
                -1L, -1L, -1L, maxSize, 1);
    }

    /**
     * The bundle that the given history alone makes (as the one-time move from the local history
     * gives it), with nothing migrated yet.
     */
    public UserHistoryBundle(UnixtimeSparseArray<String> history, int maxSize) {
        this(maxSize);
        for (int i = 0; i < history.size(); i++) {
            add(history.valueAt(i), history.keyAt(i));
        }
    }

    /**
     * Set true on a bundle the server's history was imported into, false on a bundle that another
     * one replaces.
     */
    // GUESS: one flag serves isSynchronized, isActual and isValid: until a bundle has been
    // synchronized with the server its holders read it again from the storage.
    public void setSyncFlag(boolean synced) {
        this.synced = synced;
        if (synced) {
            dirty = false;
        }
    }

    public boolean isSynchronized() {
        return synced;
    }

    public boolean isValid() {
        return synced;
    }

    /**
     * Synchronized with the server and not changed locally since.
     */
    public boolean isActual() {
        return synced && !dirty;
    }

    /**
     * Whether the server's history still has to be imported into this one.
     */
    public boolean needsImport() {
        return !isActual();
    }

    /**
     * Marks a bundle whose entries were changed locally (timestamps fixed on reading).
     */
    public void markDirty() {
        dirty = true;
    }

    /**
     * Takes the given migration strategy. Returns true when the bundle must be written again: the
     * strategy changed or none was stored ({@code unknown}).
     */
    // GUESS: entries migrated under another strategy are sent again under the new one.
    public boolean updateStrategy(int strategy, boolean unknown) {
        synchronized (lock) {
            final boolean changed = migrationStrategy != strategy;
            migrationStrategy = strategy;
            if (changed) {
                lastMigratedTime = -1;
            }
            return changed || unknown;
        }
    }

    /**
     * True only when no round is in flight and there is still something to migrate.
     */
    public boolean isMigrationNeeded() {
        synchronized (lock) {
            return migrationStartTime == -1 && migrationEndTime == -1 && migrationCount == -1
                    && !isFullyMigrated();
        }
    }

    public boolean isFullyMigrated() {
        synchronized (lock) {
            return queriesToDelete.isEmpty() && !hasPendingMigration();
        }
    }

    private boolean hasPendingMigration() {
        synchronized (lock) {
            return !queriesToAdd.isEmpty() || (!history.isEmpty() && history.getLatestTime() > lastMigratedTime);
        }
    }

    /**
     * Starts a round: the entries to send, or null when none. The first round sends the whole
     * history; later ones only the part after lastMigratedTime, plus the queued late additions.
     */
    public UnixtimeSparseArray<String> getQueriesToAdd() {
        UnixtimeSparseArray<String> result = null;
        if (hasPendingMigration()) {
            synchronized (lock) {
                final long lastUsedTime = history.isEmpty() ? -1 : history.getLatestTime();
                if (lastUsedTime > lastMigratedTime) {
                    if (lastMigratedTime == -1) {
                        result = new UnixtimeSparseArray<>(history);
                    } else {
                        result = history.a(lastMigratedTime, false);
                    }
                    migrationStartTime = lastUsedTime;
                }
                if (!queriesToAdd.isEmpty()) {
                    if (result == null) {
                        result = new UnixtimeSparseArray<>();
                    }
                    result.a(queriesToAdd);
                    migrationCount = queriesToAdd.size() - 1;
                }
            }
        }
        return result;
    }

    /**
     * The pending removals as a round sends them, or null when none.
     */
    public UnixtimeSparseArray<String> getQueriesToDelete() {
        synchronized (lock) {
            if (queriesToDelete.isEmpty()) {
                return null;
            }
            migrationEndTime = queriesToDelete.getLatestTime();
            return new UnixtimeSparseArray<>(queriesToDelete);
        }
    }

    /**
     * Ends the round in flight: what it sent is dropped from the queues and lastMigratedTime
     * advances to the time the round started from. With no round in flight (a bundle the server
     * gave), the whole history counts as migrated.
     */
    // GUESS: the second case, from the server bundle being "marked migrated" after an import.
    public void markMigrated() {
        synchronized (lock) {
            if (migrationStartTime == -1 && migrationCount == -1 && migrationEndTime == -1) {
                if (!history.isEmpty()) {
                    lastMigratedTime = Math.max(lastMigratedTime, history.getLatestTime());
                }
                return;
            }
            lastMigratedTime = migrationStartTime != -1 ? migrationStartTime : lastMigratedTime;
            migrationStartTime = -1;
            final int size = queriesToAdd.size();
            if (migrationCount >= 0) {
                if (migrationCount < size - 1) {
                    queriesToAdd.subList(0, migrationCount + 1).clear();
                } else {
                    queriesToAdd.clear();
                }
                migrationCount = -1;
            }
            if (migrationEndTime >= 0) {
                if (!queriesToDelete.isEmpty() && queriesToDelete.getLatestTime() > migrationEndTime) {
                    final UnixtimeSparseArray<String> sent = queriesToDelete.a(migrationEndTime, false);
                    queriesToDelete.clear();
                    for (int i = 0; i < sent.size(); i++) {
                        queriesToDelete.put(sent.keyAt(i), sent.valueAt(i));
                    }
                } else {
                    queriesToDelete.clear();
                }
                migrationEndTime = -1;
            }
        }
    }

    /**
     * Adds a query at the given time (moved later while that time is taken). A query stored at or
     * after that time stays and its time is returned; a pending removal of it is cancelled.
     */
    public long add(String query, long targetTime) {
        synchronized (lock) {
            final long oldTime = history.a(query);
            final int indexInQueriesToDelete = queriesToDelete.indexOfValue(query);
            if (indexInQueriesToDelete >= 0) {
                final long deleteTime = queriesToDelete.keyAt(indexInQueriesToDelete);
                // Only a removal outside the batch in flight is cancelled.
                if (deleteTime > migrationEndTime && deleteTime <= targetTime) {
                    queriesToDelete.removeAt(indexInQueriesToDelete);
                }
            }
            if (oldTime >= targetTime) {
                return oldTime;
            }
            while (history.a(targetTime)) {
                ++targetTime;
            }
            if (oldTime >= 0) {
                history.remove(oldTime);
            }
            history.put(targetTime, query);

            // Entries at or below a migrated or in-flight time fall outside the time-based slice,
            // so they are queued explicitly.
            if (targetTime <= lastMigratedTime || targetTime <= migrationStartTime) {
                queriesToAdd.add(Pair.create(targetTime, query));
            }

            while (history.size() > maxSize) {
                final long oldestTime = history.keyAt(0);
                history.removeAt(0);
                final Iterator<Pair<Long, String>> iterator = queriesToAdd.iterator();
                int index = 0;
                while (iterator.hasNext()) {
                    if (iterator.next().first.equals(oldestTime)) {
                        iterator.remove();
                        if (index <= migrationCount) {
                            migrationCount--;
                        }
                    } else {
                        index++;
                    }
                }
            }
            return targetTime;
        }
    }

    /**
     * Removes a query from the history. With {@code enableSync} the removal is also queued when the
     * query is not newer than a migrated or in-flight time (an absent one always is). Returns the
     * time the removal is queued at, or the current time.
     */
    public long remove(String query, boolean enableSync) {
        long targetTime = TimeHelper.nowSeconds();
        synchronized (lock) {
            final long matchingTimestamp = history.a(query);
            if (matchingTimestamp > -1) {
                history.remove(matchingTimestamp);
            }
            if (enableSync && (migrationStartTime >= matchingTimestamp || lastMigratedTime >= matchingTimestamp)) {
                if (!queriesToDelete.isEmpty()) {
                    targetTime = Math.max(targetTime, queriesToDelete.getLatestTime() + 1);
                }
                queriesToDelete.put(targetTime, query);
                if (Log.a()) {
                    Log.a(TAG, String.format("remove enqueued %s", queriesToDelete));
                }
            }
        }
        return targetTime;
    }

    @Override
    public String toString() {
        return "UserHistoryBundle{" +
                "history=" + history +
                ", queriesToDelete=" + queriesToDelete +
                ", queriesToAdd=" + queriesToAdd +
                ", readLogins=" + readLogins +
                ", deleteAllTime=" + deleteAllTime +
                ", lastMigratedTime=" + lastMigratedTime +
                ", lastImportTime=" + lastImportTime +
                ", migrationStrategy=" + migrationStrategy +
                ", synced=" + synced +
                '}';
    }
}

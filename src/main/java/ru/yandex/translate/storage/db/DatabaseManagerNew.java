/*
 * Wraps one SQLite database behind a process-wide singleton: init must run before getInstance,
 * which otherwise throws IllegalStateException. Callers hand work to one of two single-thread
 * executors, and each task is wrapped in an ExecutorTask along with a Handler whose messages are
 * passed on to Observers. Collections and their records live in two tables linked by
 * collection_id, next to a history_new table. Rows with no server_id are deleted outright, while
 * rows that have one are flagged status 2, a value that many queries and counts filter out and
 * purgeRemovedCollections later deletes.
 */
package ru.yandex.translate.storage.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.MatrixCursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Handler;
import android.os.Message;

import java.util.Locale;
import java.util.Observable;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import ru.yandex.translate.core.ExecutorTask;
import ru.yandex.translate.storage.db.cache.DatabaseHelper;
import ru.yandex.translate.storage.db.models.CollectionItem;
import ru.yandex.translate.storage.db.models.CollectionRecord;

public class DatabaseManagerNew extends Observable implements Handler.Callback {
    private static DatabaseManagerNew instance;
    /**
     * The empty-search query from searchHistory with a LIKE filter inserted as a WHERE clause
     * before GROUP BY, so it filters history rows after the join. Its placeholders bind in order:
     * the three join values, then the two LIKE patterns. The base text must stay identical to the
     * literal in searchHistory so both paths return the same columns.
     */
    private static final String historySearchQuery = "SELECT a.*, b.collection_id FROM history_new a LEFT JOIN collection_records b ON (a.text = b.text AND a.source_lang = b.source_lang AND a.target_lang = b.target_lang AND a.translation = b.translation AND b.status != ? AND b.collection_id IN (SELECT _id FROM collections WHERE type IN (?, ?))) GROUP BY a._id ORDER BY a.creation_timestamp DESC"
            .replace("GROUP BY", "WHERE a.text LIKE ? OR a.translation LIKE ? GROUP BY");
    private final SQLiteOpenHelper dbHelper;
    private final ExecutorService primaryExecutor;
    private final ExecutorService secondaryExecutor;
    /**
     * Handler(Callback) binds to the Looper of the thread that constructs the manager and throws
     * if that thread has none, so init must run on a Looper thread; handleMessage then runs on
     * that thread.
     */
    private final Handler handler = new Handler(this);

    /**
     * Synchronized together with init so a caller always sees a fully built instance.
     */
    public static synchronized DatabaseManagerNew getInstance() {
        if (instance == null) {
            throw new IllegalStateException("DatabaseManagerNew is not initialized!");
        }
        return instance;
    }

    /**
     * Only the first call creates the manager; later calls, even with another Context, are
     * ignored.
     */
    public static synchronized void init(Context context) {
        if (instance == null) {
            instance = new DatabaseManagerNew(context);
        }
    }

    private DatabaseManagerNew(Context context) {
        this.dbHelper = new DatabaseHelper(context);
        // Two separate single-thread queues: tasks on one queue never overlap each other, but a
        // primary task may run at the same time as a secondary one.
        this.primaryExecutor = Executors.newSingleThreadExecutor();
        this.secondaryExecutor = Executors.newSingleThreadExecutor();
    }

    private void submitTask(String str, Object obj, Callable<?> callable, ExecutorService executorService) {
        // The name and extra object travel with the callable into ExecutorTask together with the
        // handler; the Future from submit is dropped, so callers get no result back from here.
        executorService.submit(new ExecutorTask(str, obj, callable, this.handler));
    }

    public void postRunnable(String str, Runnable runnable) {
        postCallable(str, Executors.callable(runnable));
    }

    public void postCallable(String str, Callable<?> callable) {
        postToPrimary(str, null, callable);
    }

    public void postToPrimary(String str, Object obj, Callable<?> callable) {
        submitTask(str, obj, callable, this.primaryExecutor);
    }

    public void postRunnableToSecondary(String str, Runnable runnable) {
        postCallableToSecondary(str, Executors.callable(runnable));
    }

    public void postCallableToSecondary(String str, Callable<?> callable) {
        postToSecondary(str, null, callable);
    }

    public void postToSecondary(String str, Object obj, Callable<?> callable) {
        submitTask(str, obj, callable, this.secondaryExecutor);
    }

    /**
     * SQLiteDatabase transactions belong to the calling thread, so beginTransaction2,
     * setTransactionSuccessful2 and endTransaction2 must be called in that order on one thread, as
     * OperationList.run does.
     */
    public void beginTransaction2() {
        this.dbHelper.getWritableDatabase().beginTransaction();
    }

    public void setTransactionSuccessful2() {
        this.dbHelper.getWritableDatabase().setTransactionSuccessful();
    }

    public void endTransaction2() {
        this.dbHelper.getWritableDatabase().endTransaction();
    }

    public void clearHistory() {
        this.dbHelper.getWritableDatabase().delete("history_new", null, null);
    }

    /**
     * Removes the collection and all its records outright, whatever their server_id or status,
     * unlike removeLocalCollection, which keeps synced rows flagged.
     */
    public void deleteCollection(long j) {
        String[] strArr = {String.valueOf(j)};
        SQLiteDatabase writableDatabase = this.dbHelper.getWritableDatabase();
        writableDatabase.delete("collections", "_id = ?", strArr);
        writableDatabase.delete("collection_records", "collection_id = ?", strArr);
    }

    /**
     * Records with no server id are deleted, then every record left in the collection is flagged
     * status 2. Example: three records, one with a server_id, leave one row, now with status 2.
     */
    public void removeLocalCollectionRecords(long j) {
        String[] strArr = {String.valueOf(j)};
        SQLiteDatabase writableDatabase = this.dbHelper.getWritableDatabase();
        writableDatabase.delete("collection_records", "collection_id = ? AND " + emptyOrNullCondition("server_id"), strArr);
        ContentValues contentValues = new ContentValues();
        contentValues.put("status", Integer.valueOf(2));
        writableDatabase.update("collection_records", contentValues, "collection_id = ?", strArr);
    }

    /**
     * All records go unconditionally; the collection row itself is deleted only when it has no
     * server id, otherwise it is kept and flagged status 2. The early return skips that update
     * once the delete removed the row.
     */
    public void removeLocalCollection(long j) {
        String[] strArr = {String.valueOf(j)};
        SQLiteDatabase writableDatabase = this.dbHelper.getWritableDatabase();
        writableDatabase.delete("collection_records", "collection_id = ?", strArr);
        if (writableDatabase.delete("collections", "_id = ? AND " + emptyOrNullCondition("server_id"), strArr) > 0) {
            return;
        }
        ContentValues contentValues = new ContentValues();
        contentValues.put("status", Integer.valueOf(2));
        writableDatabase.update("collections", contentValues, "_id = ?", strArr);
    }

    /**
     * Returns the new row id, or -1 if SQLiteDatabase.insert fails; the table assigns the id
     * because toCollectionValues puts no _id.
     */
    public long insertCollection(CollectionItem collectionItem) {
        return this.dbHelper.getWritableDatabase().insert("collections", null, toCollectionValues(collectionItem));
    }

    /**
     * Rewrites every column built by toCollectionValues, so a zero creation, attributes or
     * last-viewed timestamp on the item becomes the current time in the row.
     */
    public void updateCollection(CollectionItem collectionItem) {
        updateCollectionValues(collectionItem.getId(), toCollectionValues(collectionItem));
    }

    /**
     * Stores the server id and sets status 3 in one update.
     */
    public void setCollectionServerId(long j, String str) {
        ContentValues contentValues = new ContentValues();
        contentValues.put("status", Integer.valueOf(3));
        contentValues.put("server_id", str);
        updateCollectionValues(j, contentValues);
    }

    public long countCollections() {
        return DatabaseUtils.queryNumEntries(this.dbHelper.getReadableDatabase(), "collections", "status != ?", new String[]{String.valueOf(2)});
    }

    /**
     * Every row of both tables gets status 1 and an empty server_id; afterwards
     * emptyOrNullCondition matches all rows, so the remove methods delete rows instead of flagging
     * them.
     */
    public void resetSyncStatus() {
        SQLiteDatabase writableDatabase = this.dbHelper.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put("status", Integer.valueOf(1));
        contentValues.put("server_id", "");
        writableDatabase.update("collections", contentValues, null, null);
        ContentValues contentValues2 = new ContentValues();
        contentValues2.put("status", Integer.valueOf(1));
        contentValues2.put("server_id", "");
        writableDatabase.update("collection_records", contentValues2, null, null);
    }

    /**
     * Applies to every record of the collection, status-2 rows included: score 0, status 3 and a
     * fresh modification time.
     */
    public void resetCollectionRecords(long j) {
        SQLiteDatabase writableDatabase = this.dbHelper.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put("score", 0);
        contentValues.put("status", Integer.valueOf(3));
        contentValues.put("modification_timestamp", Double.valueOf(currentTimeSeconds()));
        writableDatabase.update("collection_records", contentValues, "collection_id = ?", new String[]{String.valueOf(j)});
    }

    /**
     * Records go first because their filter selects ids from collections of type 2 or 3; deleting
     * the collections first would leave that subquery empty and the records behind.
     */
    public void deleteCollectionsByType() {
        SQLiteDatabase writableDatabase = this.dbHelper.getWritableDatabase();
        String[] strArr = {String.valueOf(2), String.valueOf(3)};
        writableDatabase.delete("collection_records", "collection_id IN (SELECT _id FROM collections WHERE type IN (?, ?))", strArr);
        writableDatabase.delete("collections", "type IN (?, ?)", strArr);
    }

    /**
     * Each table is filtered on its own status column, so a record is purged only if it is itself
     * status 2.
     */
    public void purgeRemovedCollections() {
        SQLiteDatabase writableDatabase = this.dbHelper.getWritableDatabase();
        writableDatabase.delete("collections", "status = ?", new String[]{String.valueOf(2)});
        writableDatabase.delete("collection_records", "status = ?", new String[]{String.valueOf(2)});
    }

    /**
     * Recomputes count with countCollectionRecords, so status-2 records are left out.
     */
    public void updateCollectionCount(long j) {
        ContentValues contentValues = new ContentValues();
        contentValues.put("count", Long.valueOf(countCollectionRecords(j)));
        updateCollectionValues(j, contentValues);
    }

    /**
     * Only changes a collection with a non-empty server_id; for a NULL server_id the grouped
     * condition is true, NOT makes it false, and nothing is updated.
     */
    public void setCollectionStatus(long j, int i) {
        SQLiteDatabase writableDatabase = this.dbHelper.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put("status", Integer.valueOf(i));
        writableDatabase.update("collections", contentValues, "_id = ? AND NOT " + emptyOrNullCondition("server_id"), new String[]{String.valueOf(j)});
    }

    /**
     * Unread means type 2, status other than 2, and a newest record strictly later than the last
     * view; equal timestamps such as 1000.0 and 1000.0 do not count.
     */
    public long countUnreadCollections() {
        return DatabaseUtils.queryNumEntries(this.dbHelper.getReadableDatabase(), "collections", "type = ? AND status != ? AND last_record_timestamp > last_viewed_timestamp", new String[]{String.valueOf(2), String.valueOf(2)});
    }

    public void setSubscribersCount(long j, int i) {
        ContentValues contentValues = new ContentValues();
        contentValues.put("subscribers_count", Integer.valueOf(i));
        updateCollectionValues(j, contentValues);
    }

    public void updateLastRecordTimestamp(long j) {
        // The MAX covers every record of the collection, status 2 included; with no records it
        // yields NULL and the column becomes NULL. The id is bound twice, once for the subquery
        // and once for the outer row.
        this.dbHelper.getWritableDatabase().execSQL("UPDATE collections SET last_record_timestamp = (SELECT MAX(creation_timestamp) FROM collection_records WHERE collection_id = ?) WHERE _id = ?", new String[]{String.valueOf(j), String.valueOf(j)});
    }

    /**
     * Stamping the view with the current time removes the collection from countUnreadCollections
     * until updateLastRecordTimestamp stores a later record time.
     */
    public void updateLastViewedTimestamp(long j) {
        ContentValues contentValues = new ContentValues();
        contentValues.put("last_viewed_timestamp", Double.valueOf(currentTimeSeconds()));
        updateCollectionValues(j, contentValues);
    }

    public void deleteHistoryItem(long j) {
        this.dbHelper.getWritableDatabase().delete("history_new", "_id = ?", new String[]{String.valueOf(j)});
    }

    /**
     * Entries are matched on exact text, both languages and translation. A match is updated in
     * place, which also refreshes its creation_timestamp, and the insert and trim are skipped
     * because the row count did not grow.
     */
    public void saveHistoryRecord(CollectionRecord collectionRecord) {
        SQLiteDatabase writableDatabase = this.dbHelper.getWritableDatabase();
        ContentValues historyValues = toHistoryValues(collectionRecord);
        if (writableDatabase.update("history_new", historyValues, "text = ? AND source_lang = ? AND target_lang = ? AND translation = ?", new String[]{collectionRecord.getText(), collectionRecord.getSourceLang(), collectionRecord.getTargetLang(), collectionRecord.getTranslation()}) > 0) {
            return;
        }
        writableDatabase.insert("history_new", null, historyValues);
        // Keeps only the 1000 newest entries: in SQLite LIMIT -1 means no limit, so OFFSET 1000
        // selects every row past the first thousand. Example: an insert bringing the table to 1001
        // rows deletes the single oldest one.
        writableDatabase.execSQL("DELETE FROM history_new WHERE _id IN (SELECT _id FROM history_new ORDER BY creation_timestamp DESC LIMIT -1 OFFSET ?)", new String[]{String.valueOf(1000)});
    }

    public void deleteCollectionRecord(long j) {
        this.dbHelper.getWritableDatabase().delete("collection_records", "_id = ?", new String[]{String.valueOf(j)});
    }

    public void copyCollectionRecords(long j, long j2) {
        // Copies every record of collection j into j2, status-2 rows included, keeping text,
        // score, languages, translation and creation time while setting status 1 and the
        // modification time to now. server_id and _id are not in the column list, so copies get
        // new ids and no server id from their source.
        this.dbHelper.getWritableDatabase().execSQL("INSERT INTO collection_records (text, score, status, source_lang, target_lang, translation, collection_id, creation_timestamp, modification_timestamp) SELECT text, score, ?, source_lang, target_lang, translation, ?,creation_timestamp, ? FROM collection_records WHERE collection_id = ?", new String[]{String.valueOf(1), String.valueOf(j2), String.valueOf(currentTimeSeconds()), String.valueOf(j)});
    }

    /**
     * Same pattern as removeLocalCollection for a single record: delete it if it has no server id,
     * otherwise keep it flagged status 2.
     */
    public void removeCollectionRecord(long j) {
        String[] strArr = {String.valueOf(j)};
        SQLiteDatabase writableDatabase = this.dbHelper.getWritableDatabase();
        if (writableDatabase.delete("collection_records", "_id = ? AND " + emptyOrNullCondition("server_id"), strArr) > 0) {
            return;
        }
        ContentValues contentValues = new ContentValues();
        contentValues.put("status", Integer.valueOf(2));
        writableDatabase.update("collection_records", contentValues, "_id = ?", strArr);
    }

    /**
     * The parent collection's count and last_record_timestamp are not touched here;
     * updateCollectionCount and updateLastRecordTimestamp recompute them.
     */
    public void insertCollectionRecord(CollectionRecord collectionRecord) {
        this.dbHelper.getWritableDatabase().insert("collection_records", null, toRecordValues(collectionRecord));
    }

    public long countCollectionRecords(long j) {
        return DatabaseUtils.queryNumEntries(this.dbHelper.getReadableDatabase(), "collection_records", "status != ? AND collection_id = ?", new String[]{String.valueOf(2), String.valueOf(j)});
    }

    /**
     * A record that receives a server id is set to status 0, while setCollectionServerId uses 3
     * for collections.
     */
    public void setRecordServerId(long j, String str) {
        SQLiteDatabase writableDatabase = this.dbHelper.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put("status", Integer.valueOf(0));
        contentValues.put("server_id", str);
        writableDatabase.update("collection_records", contentValues, "_id = ?", new String[]{String.valueOf(j)});
    }

    /**
     * A timestamp of zero or below means the current time is used instead.
     */
    public void updateRecordScore(long j, int i, double d) {
        SQLiteDatabase writableDatabase = this.dbHelper.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put("score", Integer.valueOf(i));
        contentValues.put("modification_timestamp", Double.valueOf(d > 0.0d ? d : currentTimeSeconds()));
        writableDatabase.update("collection_records", contentValues, "_id = ?", new String[]{String.valueOf(j)});
    }

    /**
     * Like setCollectionStatus, this only touches records that already have a server id.
     */
    public void setRecordStatus(long j, int i) {
        SQLiteDatabase writableDatabase = this.dbHelper.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put("status", Integer.valueOf(i));
        writableDatabase.update("collection_records", contentValues, "_id = ? AND NOT " + emptyOrNullCondition("server_id"), new String[]{String.valueOf(j)});
    }

    /**
     * Builds a one-row in-memory cursor from CollectionItem.defaultItem with _id 0; the later put
     * of count overrides the item's own count with the number of history rows. Read its columns by
     * name, as their order comes from the key set.
     */
    public Cursor getDefaultCollectionCursor() {
        ContentValues contentValues = new ContentValues();
        contentValues.put("_id", 0);
        contentValues.putAll(toCollectionValues(CollectionItem.defaultItem));
        contentValues.put("count", Long.valueOf(DatabaseUtils.queryNumEntries(this.dbHelper.getReadableDatabase(), "history_new", null)));
        return toCursor(contentValues);
    }

    public Cursor getCollectionRecordsCursor(long j) {
        return this.dbHelper.getReadableDatabase().query("collection_records", null, "collection_id = ?", new String[]{String.valueOf(j)}, null, null, null);
    }

    public Cursor getRandomRecords(long j, int i, int i2, int i3) {
        // Arguments are collection id, row limit, maximum length for both text and translation,
        // and an exclusive score bound. Lengths are bound as strings and SQLite ranks any integer
        // below any text, so CAST is what makes the length test numeric. Example: (5, 10, 30, 3)
        // returns up to 10 random non-status-2 records of collection 5 scoring under 3, with both
        // strings at most 30 characters.
        return this.dbHelper.getReadableDatabase().query("collection_records", null, "status != ? AND score < ? AND collection_id = ? AND LENGTH(text) <= CAST(? AS INTEGER) AND LENGTH(translation) <= CAST(? AS INTEGER)", new String[]{String.valueOf(2), String.valueOf(i3), String.valueOf(j), String.valueOf(i2), String.valueOf(i2)}, null, null, "RANDOM()", String.valueOf(i));
    }

    public Cursor getCollectionsByStatus(boolean z) {
        // true returns only status-3 collections; false returns every collection, status-2 rows
        // included.
        return this.dbHelper.getReadableDatabase().query("collections", null, z ? "status = ?" : null, z ? new String[]{String.valueOf(3)} : null, null, null, null);
    }

    /**
     * Each history row is joined to a matching non-status-2 record in a collection of type 0 or 1;
     * GROUP BY a._id keeps one row per history entry, with collection_id NULL when nothing matches
     * or taken from one of the matches when several do.
     */
    public Cursor searchHistory(String str) {
        String str2;
        String[] strArr;
        if (str.isEmpty()) {
            str2 = "SELECT a.*, b.collection_id FROM history_new a LEFT JOIN collection_records b ON (a.text = b.text AND a.source_lang = b.source_lang AND a.target_lang = b.target_lang AND a.translation = b.translation AND b.status != ? AND b.collection_id IN (SELECT _id FROM collections WHERE type IN (?, ?))) GROUP BY a._id ORDER BY a.creation_timestamp DESC";
            strArr = new String[]{String.valueOf(2), String.valueOf(0), String.valueOf(1)};
        } else {
            str2 = historySearchQuery;
            // The query is wrapped as %query% without escaping, so % and _ typed by the user act
            // as wildcards; SQLite's LIKE ignores ASCII case, so "cat" matches "Concat".
            String likePattern = likePattern(str);
            strArr = new String[]{String.valueOf(2), String.valueOf(0), String.valueOf(1), likePattern, likePattern};
        }
        return this.dbHelper.getReadableDatabase().rawQuery(str2, strArr);
    }

    public Cursor getActiveCollections() {
        // Types 0 and 1, excluding status 2, sorted by type and then newest first.
        return this.dbHelper.getReadableDatabase().query("collections", null, "type IN (?, ?) AND status != ?", new String[]{String.valueOf(0), String.valueOf(1), String.valueOf(2)}, null, null, "type ASC, creation_timestamp DESC");
    }

    public Cursor getCollectionById(long j) {
        // At most one row; unlike the counting methods, a status-2 collection is still returned.
        return this.dbHelper.getReadableDatabase().query("collections", null, "_id = ?", new String[]{String.valueOf(j)}, null, null, null, "1");
    }

    public Cursor getCollectionByServerId(String str) {
        // One argument is compared with both server_id and source_collection_id; with no ORDER BY,
        // which row comes back when several match is not fixed.
        return this.dbHelper.getReadableDatabase().query("collections", null, "server_id = ? OR source_collection_id = ?", new String[]{str, str}, null, null, null, "1");
    }

    public Cursor getCollectionByType(long j) {
        // The argument is matched against type, and at most one row is returned.
        return this.dbHelper.getReadableDatabase().query("collections", null, "type = ?", new String[]{String.valueOf(j)}, null, null, null, "1");
    }

    public Cursor getCollectionsForRecord(CollectionRecord collectionRecord) {
        // Lists every non-status-2 collection of type 0 or 1; rid holds the id of the matching
        // record in that collection, or NULL when it is absent. Without GROUP BY, duplicate
        // matching records in one collection give one row each.
        return this.dbHelper.getReadableDatabase().rawQuery(
                "SELECT a.*, b._id AS rid FROM collections a LEFT JOIN collection_records b ON (a._id = b.collection_id AND b.text = ? AND b.status != ? AND b.source_lang = ? AND b.target_lang = ? AND b.translation = ?) WHERE a.type IN (?, ?) AND a.status != ? ORDER BY a.type ASC, creation_timestamp DESC",
                new String[]{
                        collectionRecord.getText(),
                        String.valueOf(2),
                        collectionRecord.getSourceLang(),
                        collectionRecord.getTargetLang(),
                        collectionRecord.getTranslation(),
                        String.valueOf(0),
                        String.valueOf(1),
                        String.valueOf(2)
                });
    }

    /**
     * An empty query lists all non-status-2 records of the collection newest first; otherwise text
     * or translation must contain the query, using the same unescaped pattern as searchHistory.
     */
    public Cursor searchCollectionRecords(long j, String str) {
        String[] strArr;
        String str2;
        if (str.isEmpty()) {
            strArr = new String[]{String.valueOf(j), String.valueOf(2)};
            str2 = "collection_id = ? AND status != ?";
        } else {
            String likePattern = likePattern(str);
            String str3 = "collection_id = ? AND (text LIKE ? OR translation LIKE ?) AND status != ?";
            strArr = new String[]{String.valueOf(j), likePattern, likePattern, String.valueOf(2)};
            str2 = str3;
        }
        return this.dbHelper.getReadableDatabase().query("collection_records", null, str2, strArr, null, null, "creation_timestamp DESC");
    }

    public Cursor getVisibleCollections() {
        // The counterpart of getActiveCollections for types 2 and 3, with the same status filter
        // and order.
        return this.dbHelper.getReadableDatabase().query("collections", null, "type IN (?, ?) AND status != ?", new String[]{String.valueOf(2), String.valueOf(3), String.valueOf(2)}, null, null, "type ASC, creation_timestamp DESC");
    }

    @Override // android.os.Handler.Callback
    public boolean handleMessage(Message message) {
        setChanged();
        notifyObservers(message);
        return true;
    }

    /**
     * Shared update by _id for the collections table; columns absent from the values stay
     * unchanged.
     */
    private void updateCollectionValues(long j, ContentValues contentValues) {
        this.dbHelper.getWritableDatabase().update("collections", contentValues, "_id = ?", new String[]{String.valueOf(j)});
    }

    /**
     * Null becomes an empty string; Locale.US keeps lowercasing independent of the device locale,
     * e.g. "  Hello " gives "hello".
     */
    public static String normalize(CharSequence charSequence) {
        return charSequence == null ? "" : charSequence.toString().trim().toLowerCase(Locale.US);
    }

    /**
     * A status-2 collection counts as absent.
     */
    public boolean hasCollection(long j) {
        return DatabaseUtils.queryNumEntries(this.dbHelper.getReadableDatabase(), "collections", "_id = ? AND status != ?", new String[]{String.valueOf(j), String.valueOf(2)}) > 0;
    }

    /**
     * True only when an identical non-status-2 record sits in a collection of type 0 or 1.
     */
    public boolean hasRecord(CollectionRecord collectionRecord) {
        return DatabaseUtils.queryNumEntries(this.dbHelper.getReadableDatabase(), "collection_records", "text = ? AND status != ? AND source_lang = ? AND target_lang = ? AND translation = ? AND collection_id IN (SELECT _id FROM collections WHERE type IN (?, ?))", new String[]{collectionRecord.getText(), String.valueOf(2), collectionRecord.getSourceLang(), collectionRecord.getTargetLang(), collectionRecord.getTranslation(), String.valueOf(0), String.valueOf(1)}) > 0;
    }

    /**
     * The keys become the columns and the single row holds each key's value in the same order.
     */
    private static Cursor toCursor(ContentValues contentValues) {
        String[] keys = contentValues.keySet().toArray(new String[0]);
        MatrixCursor matrixCursor = new MatrixCursor(keys);
        Object[] objArr = new Object[keys.length];
        for (int i = 0; i < keys.length; i++) {
            objArr[i] = contentValues.get(keys[i]);
        }
        matrixCursor.addRow(objArr);
        return matrixCursor;
    }

    private static String likePattern(String str) {
        return "%" + str + "%";
    }

    /**
     * Treats both '' and NULL as no server id, e.g. "(server_id = '' OR server_id IS NULL)"; the
     * column name is concatenated into the SQL rather than bound.
     */
    private static String emptyOrNullCondition(String str) {
        return "(" + str + " = '' OR " + str + " IS NULL)";
    }

    /**
     * Seconds since the epoch with a fractional part, e.g. 1500 ms gives 1.5.
     */
    private static double currentTimeSeconds() {
        return System.currentTimeMillis() / 1000.0d;
    }

    /**
     * One current time is read up front so every fallback timestamp in the row agrees. Creation,
     * attributes and last-viewed timestamps of zero or below become that time, while
     * last_record_timestamp is copied as is; public is stored as 1 or 0 and no _id is set.
     */
    private static ContentValues toCollectionValues(CollectionItem collectionItem) {
        double currentTimeSeconds = currentTimeSeconds();
        double creationTimestamp = collectionItem.getCreationTimestamp();
        double attributesTimestamp = collectionItem.getAttributesTimestamp();
        double lastViewedTimestamp = collectionItem.getLastViewedTimestamp();
        ContentValues contentValues = new ContentValues();
        contentValues.put("name", collectionItem.getName());
        contentValues.put("type", Integer.valueOf(collectionItem.getType()));
        contentValues.put("count", Integer.valueOf(collectionItem.getCount()));
        contentValues.put("color", collectionItem.getColor());
        contentValues.put("public", Integer.valueOf(collectionItem.isPublic() ? 1 : 0));
        contentValues.put("status", Integer.valueOf(collectionItem.getStatus()));
        contentValues.put("version", Long.valueOf(collectionItem.getVersion()));
        contentValues.put("server_id", collectionItem.getServerId());
        contentValues.put("author_uid", collectionItem.getAuthorUid());
        contentValues.put("author_name", collectionItem.getAuthorName());
        contentValues.put("subscribers_count", Integer.valueOf(collectionItem.getSubscribersCount()));
        contentValues.put("creation_timestamp", Double.valueOf(creationTimestamp > 0.0d ? creationTimestamp : currentTimeSeconds));
        contentValues.put("source_collection_id", collectionItem.getSourceCollectionId());
        contentValues.put("attributes_timestamp", Double.valueOf(attributesTimestamp > 0.0d ? attributesTimestamp : currentTimeSeconds));
        contentValues.put("last_record_timestamp", Double.valueOf(collectionItem.getLastRecordTimestamp()));
        contentValues.put("last_viewed_timestamp", Double.valueOf(lastViewedTimestamp > 0.0d ? lastViewedTimestamp : currentTimeSeconds));
        return contentValues;
    }

    /**
     * Only the four matching columns and creation_timestamp, which falls back to now when zero or
     * below, so saveHistoryRecord's update rewrites just these.
     */
    private static ContentValues toHistoryValues(CollectionRecord collectionRecord) {
        double creationTimestamp = collectionRecord.getCreationTimestamp();
        ContentValues contentValues = new ContentValues();
        contentValues.put("text", collectionRecord.getText());
        contentValues.put("source_lang", collectionRecord.getSourceLang());
        contentValues.put("target_lang", collectionRecord.getTargetLang());
        contentValues.put("translation", collectionRecord.getTranslation());
        contentValues.put("creation_timestamp", Double.valueOf(creationTimestamp > 0.0d ? creationTimestamp : currentTimeSeconds()));
        return contentValues;
    }

    /**
     * Creation and modification timestamps of zero or below both fall back to one shared current
     * time; score, status and server_id come straight from the record, and no _id is set.
     */
    private static ContentValues toRecordValues(CollectionRecord collectionRecord) {
        double currentTimeSeconds = currentTimeSeconds();
        double creationTimestamp = collectionRecord.getCreationTimestamp();
        double modificationTimestamp = collectionRecord.getModificationTimestamp();
        ContentValues contentValues = new ContentValues();
        contentValues.put("text", collectionRecord.getText());
        contentValues.put("score", Integer.valueOf(collectionRecord.getScore()));
        contentValues.put("status", Integer.valueOf(collectionRecord.getStatus()));
        contentValues.put("server_id", collectionRecord.getServerId());
        contentValues.put("source_lang", collectionRecord.getSourceLang());
        contentValues.put("target_lang", collectionRecord.getTargetLang());
        contentValues.put("translation", collectionRecord.getTranslation());
        contentValues.put("collection_id", Long.valueOf(collectionRecord.getCollectionId()));
        contentValues.put("creation_timestamp", Double.valueOf(creationTimestamp > 0.0d ? creationTimestamp : currentTimeSeconds));
        contentValues.put("modification_timestamp", Double.valueOf(modificationTimestamp > 0.0d ? modificationTimestamp : currentTimeSeconds));
        return contentValues;
    }
}

/*
 * Gives the app's translation history and word collections one access point over a SQLite database
 * opened through HistoryDatabaseHelper. Read helpers return raw Cursors from the readable
 * database, and write helpers update, insert or count rows directly on the calling thread.
 * Background work goes through two single-thread executors, one for queries and one for writes,
 * each job wrapped in an ExecutorTask that is also handed the handler. handleMessage marks the
 * manager changed and passes each message the handler receives to the registered Observable
 * observers.
 */
package unnamed;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.Locale;
import java.util.Observable;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import ru.yandex.translate.core.ExecutorTask;
import ru.yandex.translate.core.TranslateApp;

public final class DatabaseManager extends Observable implements Handler.Callback {
    /**
     * Static slot read by getInstance; getInstance throws IllegalStateException until some caller
     * assigns it.
     */
    public static DatabaseManager instance;
    /**
     * Same statement as the unfiltered history query, but with a WHERE clause spliced in before
     * GROUP BY, so it takes five placeholders in order: excluded record status, two collection
     * types, then the same LIKE pattern for text and for translation.
     */
    public static final String historySearchQuery = "SELECT a.*, b.collection_id FROM history_new a LEFT JOIN collection_records b ON (a.text = b.text AND a.source_lang = b.source_lang AND a.target_lang = b.target_lang AND a.translation = b.translation AND b.status != ? AND b.collection_id IN (SELECT _id FROM collections WHERE type IN (?, ?))) GROUP BY a._id ORDER BY a.creation_timestamp DESC"
            .replace("GROUP BY", "WHERE a.text LIKE ? OR a.translation LIKE ? GROUP BY");
    public final HistoryDatabaseHelper dbHelper;
    /**
     * Bound to the looper of the thread that constructs the manager, so handleMessage and
     * therefore observer notifications run on that thread.
     */
    public final Handler handler = new Handler(Looper.myLooper(), this);
    /**
     * Separate single-thread executors keep queries from waiting behind writes, while writes still
     * run one at a time in submission order.
     */
    public final Executor queryExecutor;
    public final Executor writeExecutor;

    @Override
    public final boolean handleMessage(Message msg) {
        // setChanged must come first, because Observable ignores notifyObservers when the changed
        // flag is not set.
        setChanged();
        notifyObservers(msg);
        return true;
    }

    public static String normalize(CharSequence str) {
        // Null becomes an empty string, and Locale.US keeps lower-casing independent of the device
        // locale, e.g. "  Hello " becomes "hello".
        return str == null ? "" : String.valueOf(str).trim().toLowerCase(Locale.US);
    }

    public static synchronized DatabaseManager getInstance() {
        if (instance != null) {
            return instance;
        }
        throw new IllegalStateException("DatabaseManagerNew is not initialized!");
    }

    public static double nowSeconds() {
        // Fractional seconds, e.g. 1500 ms after the epoch gives 1.5; this is the unit of every
        // default timestamp this class writes.
        return System.currentTimeMillis() / 1000.0d;
    }

    /**
     * The query must be non-null; an empty string returns the whole history, newest first. The
     * LEFT JOIN keeps history rows with no matching collection record (collection_id is then
     * null), and GROUP BY a._id leaves one row per history entry even when several records match.
     * The caller owns the returned Cursor and must close it.
     */
    public final Cursor searchHistory(String query) {
        String sql;
        String[] args;
        SQLiteDatabase readableDatabase = this.dbHelper.getReadableDatabase();
        if (query.isEmpty()) {
            // These three values fill status != 2 and type IN (0, 1).
            args = new String[]{String.valueOf(2), String.valueOf(0), String.valueOf(1)};
            sql = "SELECT a.*, b.collection_id FROM history_new a LEFT JOIN collection_records b ON (a.text = b.text AND a.source_lang = b.source_lang AND a.target_lang = b.target_lang AND a.translation = b.translation AND b.status != ? AND b.collection_id IN (SELECT _id FROM collections WHERE type IN (?, ?))) GROUP BY a._id ORDER BY a.creation_timestamp DESC";
        } else {
            // Wrapping in % turns LIKE into a substring match; any % or _ inside the query itself
            // also act as wildcards.
            String pattern = Analytics.concat("%", query, "%");
            args = new String[]{String.valueOf(2), String.valueOf(0), String.valueOf(1), pattern, pattern};
            sql = historySearchQuery;
        }
        return readableDatabase.rawQuery(sql, args);
    }

    /**
     * true returns only collections with status 3; false returns every row, in no specified order.
     */
    public final Cursor queryCollectionsByStatus(boolean filterByStatus) {
        return this.dbHelper.getReadableDatabase().query("collections", null, filterByStatus ? "status = ?" : null, filterByStatus ? new String[]{String.valueOf(3)} : null, null, null, null);
    }

    /**
     * Collections of type 0 or 1 whose status is not 2, sorted by type and newest first within a
     * type.
     */
    public final Cursor queryCollectionsOfBaseTypes() {
        return this.dbHelper.getReadableDatabase().query("collections", null, "type IN (?, ?) AND status != ?", new String[]{String.valueOf(0), String.valueOf(1), String.valueOf(2)}, null, null, "type ASC, creation_timestamp DESC");
    }

    /**
     * Same filter and order as queryCollectionsOfBaseTypes, but for types 2 and 3.
     */
    public final Cursor queryCollectionsOfExtraTypes() {
        return this.dbHelper.getReadableDatabase().query("collections", null, "type IN (?, ?) AND status != ?", new String[]{String.valueOf(2), String.valueOf(3), String.valueOf(2)}, null, null, "type ASC, creation_timestamp DESC");
    }

    /**
     * Counts one collection's records while skipping those with status 2; updateCollectionCount
     * stores this number.
     */
    public final long countRecords(long collectionId) {
        return DatabaseUtils.queryNumEntries(this.dbHelper.getReadableDatabase(), "collection_records", "status != ? AND collection_id = ?", new String[]{String.valueOf(2), String.valueOf(collectionId)});
    }

    /**
     * Builds the full column set for a collections row. Any of the three defaulted timestamps that
     * is zero, negative or NaN becomes the current time, because !(x > 0) is true for all of them;
     * last_record_timestamp is written unchanged.
     */
    public static ContentValues toContentValues(CollectionEntity collectionEntity) {
        double now = nowSeconds();
        double creation = collectionEntity.creationTimestamp;
        double attributes = collectionEntity.attributesTimestamp;
        double lastViewed = collectionEntity.lastViewedTimestamp;
        if (!(creation > 0.0d)) {
            creation = now;
        }
        if (!(attributes > 0.0d)) {
            attributes = now;
        }
        if (!(lastViewed > 0.0d)) {
            lastViewed = now;
        }
        ContentValues contentValues = new ContentValues();
        contentValues.put("name", collectionEntity.name);
        contentValues.put("type", Integer.valueOf(collectionEntity.type));
        contentValues.put("count", Integer.valueOf(collectionEntity.count));
        contentValues.put("color", collectionEntity.color);
        // Stored as 1 or 0 because SQLite has no boolean column type.
        contentValues.put("public", Integer.valueOf(collectionEntity.isPublic ? 1 : 0));
        contentValues.put("status", Integer.valueOf(collectionEntity.status));
        contentValues.put("version", Long.valueOf(collectionEntity.version));
        contentValues.put("server_id", collectionEntity.serverId);
        contentValues.put("author_uid", collectionEntity.authorUid);
        contentValues.put("author_name", collectionEntity.authorName);
        contentValues.put("subscribers_count", Integer.valueOf(collectionEntity.subscribersCount));
        contentValues.put("creation_timestamp", Double.valueOf(creation));
        contentValues.put("source_collection_id", collectionEntity.sourceCollectionId);
        contentValues.put("attributes_timestamp", Double.valueOf(attributes));
        contentValues.put("last_record_timestamp", Double.valueOf(collectionEntity.lastRecordTimestamp));
        contentValues.put("last_viewed_timestamp", Double.valueOf(lastViewed));
        return contentValues;
    }

    /**
     * Opens the helper with database name "translate" and schema version 10. The handler field is
     * initialized before this body runs, on the constructing thread.
     */
    public DatabaseManager(TranslateApp translateApp) {
        this.dbHelper = new HistoryDatabaseHelper(translateApp, "translate", null, 10);
        this.queryExecutor = Executors.newSingleThreadExecutor();
        this.writeExecutor = Executors.newSingleThreadExecutor();
    }

    /**
     * Rows whose server_id is null or empty are left untouched, so this only changes records that
     * carry a server id; an unknown id updates nothing.
     */
    public final void updateRecordStatus(int status, long id) {
        SQLiteDatabase writableDatabase = this.dbHelper.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put("status", Integer.valueOf(status));
        writableDatabase.update("collection_records", contentValues, "_id = ? AND NOT (server_id = '' OR server_id IS NULL)", new String[]{String.valueOf(id)});
    }

    /**
     * Same server_id rule as updateRecordStatus, applied to the collections table.
     */
    public final void updateCollectionStatus(int status, long id) {
        SQLiteDatabase writableDatabase = this.dbHelper.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put("status", Integer.valueOf(status));
        writableDatabase.update("collections", contentValues, "_id = ? AND NOT (server_id = '' OR server_id IS NULL)", new String[]{String.valueOf(id)});
    }

    /**
     * Columns are filled as the code reads: rate feeds creation_timestamp, level feeds status,
     * author feeds server_id and creationTimestamp feeds collection_id. Timestamps that are not
     * positive become the current time.
     */
    public final void insertRecord(EventInfo record) {
        SQLiteDatabase writableDatabase = this.dbHelper.getWritableDatabase();
        double now = nowSeconds();
        double creation = record.rate;
        double modification = record.modificationTimestamp;
        ContentValues contentValues = new ContentValues();
        contentValues.put("text", record.getText());
        contentValues.put("score", Integer.valueOf(record.score));
        contentValues.put("status", Integer.valueOf(record.level));
        contentValues.put("server_id", record.author);
        contentValues.put("source_lang", record.getSourceLanguage());
        contentValues.put("target_lang", record.getTargetLanguage());
        contentValues.put("translation", record.getTranslation());
        contentValues.put("collection_id", Long.valueOf(record.creationTimestamp));
        contentValues.put("transcription", record.getTranscription());
        contentValues.put("partOfSpeech", record.getPartOfSpeech());
        contentValues.put("creation_timestamp", Double.valueOf(!(creation > 0.0d) ? now : creation));
        contentValues.put("modification_timestamp", Double.valueOf(modification > 0.0d ? modification : now));
        writableDatabase.insert("collection_records", null, contentValues);
    }

    /**
     * Runs on writeExecutor, so writes queued here execute one after another in the order they
     * were posted.
     */
    public final void postWrite(String action, Object argument, Callable callable) {
        ExecutorTask task = new ExecutorTask(action, argument, callable, this.handler);
        this.writeExecutor.execute(task);
    }

    /**
     * Runs on queryExecutor, which does not wait for pending writes.
     */
    public final void submitQuery(String action, Object argument, Callable callable) {
        ExecutorTask task = new ExecutorTask(action, argument, callable, this.handler);
        this.queryExecutor.execute(task);
    }

    /**
     * Executors.callable adapts the runnable into a Callable that returns null, and the task is
     * queued with a null argument.
     */
    public final void post(Runnable runnable, String action) {
        submitQuery(action, null, Executors.callable(runnable));
    }

    /**
     * Recounts the collection's records on the calling thread and writes that number into its
     * count column. Run it after record changes so the stored count reflects them.
     */
    public final void updateCollectionCount(long collectionId) {
        ContentValues contentValues = new ContentValues();
        contentValues.put("count", Long.valueOf(countRecords(collectionId)));
        updateCollection(collectionId, contentValues);
    }

    /**
     * A timestamp of zero or less is replaced with the current time; only score and
     * modification_timestamp change.
     */
    public final void updateRecordScore(long recordId, int score, double timestamp) {
        SQLiteDatabase writableDatabase = this.dbHelper.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put("score", Integer.valueOf(score));
        contentValues.put("modification_timestamp", Double.valueOf(!(timestamp > 0.0d) ? nowSeconds() : timestamp));
        writableDatabase.update("collection_records", contentValues, "_id = ?", new String[]{String.valueOf(recordId)});
    }

    /**
     * Changes only the columns present in contentValues, for the row with this _id.
     */
    public final void updateCollection(long collectionId, ContentValues contentValues) {
        this.dbHelper.getWritableDatabase().update("collections", contentValues, "_id = ?", new String[]{String.valueOf(collectionId)});
    }
}

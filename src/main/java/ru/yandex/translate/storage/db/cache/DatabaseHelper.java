/*
 * Opens the local "translate" SQLite database at schema version 7 and brings older files up to it.
 * A fresh install gets history_new, the collections and collection_records tables, and one default
 * collection. An upgrade adds favourite and sync columns to the old history table and folds
 * duplicate rows together. It then copies history rows into history_new and favourites into the
 * default collection. On every path that creates or keeps the collections table,
 * addCollectionColumns runs last, because the CREATE TABLE statement here leaves those three
 * columns out.
 */
package ru.yandex.translate.storage.db.cache;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.Locale;

import ru.yandex.translate.core.favsync.domains.SyncRequestStatus;

public class DatabaseHelper extends SQLiteOpenHelper {
    /**
     * Each statement adds one column to the history table; fav_sync_status starts at the code of
     * SyncRequestStatus.IDLE and fav_sync_server_id has no default.
     */
    private static final String favoritesColumnSql = alterHistoryAddColumn("favorites", "INTEGER DEFAULT 0");
    private static final String inHistoryColumnSql = alterHistoryAddColumn("in_history", "INTEGER DEFAULT 1");
    private static final String favInsertDateColumnSql = alterHistoryAddColumn("fav_insert_date", "TIMESTAMP DEFAULT NULL");
    private static final String favSyncIsColumnSql = alterHistoryAddColumn("fav_sync_is", "INTEGER DEFAULT 0");
    private static final String favSyncStatusColumnSql = alterHistoryAddColumn("fav_sync_status", "INTEGER DEFAULT " + SyncRequestStatus.IDLE.getCode());
    private static final String favSyncServerIdColumnSql = alterHistoryAddColumn("fav_sync_server_id", "TEXT");
    private static final String favCardLearnScoreColumnSql = alterHistoryAddColumn("fav_card_learn_score", "INTEGER DEFAULT 0");
    private static final String favCardLearnDateChangeColumnSql = alterHistoryAddColumn("fav_card_learn_date_change", "INTEGER DEFAULT 0");

    public DatabaseHelper(Context context) {
        // Version 7 is the target; SQLiteOpenHelper calls onUpgrade with the stored version when
        // that version is lower.
        super(context, "translate", null, 7);
    }

    private static String alterHistoryAddColumn(String column, String description) {
        return String.format(Locale.US, "ALTER TABLE %s ADD COLUMN %s %s", "history", column, description);
    }

    /**
     * Leaves at most one row per entry and flag pair, and only one row per entry once a row is
     * both in history and a favourite. Duplicates go first, so the date subquery of the update
     * finds a single history row. Example: entry A (_id 5, in history only, date D) and entry B
     * (_id 9, favourite only) hold the same text: the update turns B into a history favourite
     * dated D, and the last delete drops A. Equality uses =, so rows with NULL in any of the four
     * columns never match.
     */
    private static void mergeFavoritesIntoHistory(SQLiteDatabase database) {
        // Matches a row "h" holding the same text, languages and translation as the current history row
        String sameEntryCondition = String.format(Locale.US,
                "h.%s = history.%s AND h.%s = history.%s AND h.%s = history.%s AND h.%s = history.%s",
                "source_text", "source_text", "source_lang", "source_lang", "target_lang", "target_lang", "translation", "translation");
        database.execSQL(String.format(Locale.US, "DELETE FROM %s WHERE %s = %d AND %s = %d",
                "history",
                "in_history", Integer.valueOf(0),
                "favorites", Integer.valueOf(0)));
        // Of rows with the same flags and the same entry, only the one with the highest _id
        // survives.
        database.execSQL(String.format(Locale.US, "DELETE FROM %s WHERE EXISTS (SELECT 1 FROM %s AS h WHERE h.%s > history.%s AND h.%s = history.%s AND h.%s = history.%s AND %s)",
                "history",
                "history", "_id", "_id",
                "in_history", "in_history",
                "favorites", "favorites",
                sameEntryCondition));
        // A favourite-only row takes the history flag and the date of the matching history-only
        // row, unless the entry already has a row with both flags.
        database.execSQL(String.format(Locale.US, "UPDATE %s SET %s = %d, %s = (SELECT %s FROM %s AS h WHERE h.%s = %d AND %s) WHERE %s = %d AND %s = %d AND EXISTS (SELECT 1 FROM %s AS h WHERE h.%s = %d AND %s) AND NOT EXISTS (SELECT 1 FROM %s AS h WHERE h.%s = %d AND h.%s = %d AND %s)",
                "history",
                "in_history", Integer.valueOf(1),
                "date", "date", "history", "in_history", Integer.valueOf(1), sameEntryCondition,
                "in_history", Integer.valueOf(0),
                "favorites", Integer.valueOf(1),
                "history", "in_history", Integer.valueOf(1), sameEntryCondition,
                "history", "in_history", Integer.valueOf(1),
                "favorites", Integer.valueOf(1), sameEntryCondition));
        // Once an entry has a row with both flags, every other row of that entry is removed,
        // including the history-only row the update above matched.
        database.execSQL(String.format(Locale.US, "DELETE FROM %s WHERE (%s = %d OR %s = %d) AND EXISTS (SELECT 1 FROM %s AS h WHERE h.%s = %d AND h.%s = %d AND %s)",
                "history",
                "in_history", Integer.valueOf(0),
                "favorites", Integer.valueOf(0),
                "history",
                "in_history", Integer.valueOf(1),
                "favorites", Integer.valueOf(1), sameEntryCondition));
    }

    /**
     * Creates the two collection tables if they are missing, then always inserts a new default
     * collection and returns its row id, so a second call adds a second default row.
     */
    private static long createTables(SQLiteDatabase database) {
        database.execSQL("CREATE TABLE IF NOT EXISTS collections (_id INTEGER PRIMARY KEY AUTOINCREMENT, icon TEXT, name TEXT, type INTEGER DEFAULT 0, count INTEGER DEFAULT 0, color TEXT, public INTEGER DEFAULT 0, status INTEGER DEFAULT 0, version INTEGER DEFAULT 0, server_id TEXT, author_uid INTEGER DEFAULT 0, author_name TEXT, description TEXT, creation_timestamp REAL DEFAULT 0, source_collection_id TEXT, attributes_timestamp REAL DEFAULT 0)");
        database.execSQL("CREATE TABLE IF NOT EXISTS collection_records (_id INTEGER PRIMARY KEY AUTOINCREMENT, text TEXT, score INTEGER DEFAULT 0, status INTEGER DEFAULT 0, server_id TEXT, source_lang TEXT, target_lang TEXT, translation TEXT, collection_id INTEGER DEFAULT 0, creation_timestamp REAL DEFAULT 0, modification_timestamp REAL DEFAULT 0)");
        return insertDefaultCollection(database);
    }

    /**
     * Plain ALTER TABLE with no guard, so it may run only once per database; a second run fails on
     * the existing column.
     */
    private static void addCollectionColumns(SQLiteDatabase database) {
        database.execSQL("ALTER TABLE collections ADD COLUMN subscribers_count INTEGER DEFAULT 0");
        database.execSQL("ALTER TABLE collections ADD COLUMN last_record_timestamp REAL DEFAULT 0");
        database.execSQL("ALTER TABLE collections ADD COLUMN last_viewed_timestamp REAL DEFAULT 0");
    }

    private static void copyFavoritesToCollection(SQLiteDatabase database, long collectionId) {
        String collectionIdArg = String.valueOf(collectionId);
        // Copies every favourite not marked DELETED as a record with status 1 and its card score.
        // Both timestamps become seconds since the Unix epoch with three decimals, using the
        // julianday formula. fav_insert_date is read as local time and shifted to UTC.
        // fav_card_learn_date_change is in milliseconds, so 1500000000123 gives 1500000000.123.
        database.execSQL("INSERT INTO collection_records (text, score, status, source_lang, target_lang, translation, collection_id, creation_timestamp, modification_timestamp) SELECT source_text, fav_card_learn_score, ?, source_lang, target_lang, translation, ?, round((julianday(fav_insert_date, 'utc') - 2440587.5) * 86400.0, 3), round((julianday(fav_card_learn_date_change / 1000.0, 'unixepoch') - 2440587.5) * 86400.0, 3) FROM history WHERE favorites = 1 AND fav_sync_status != ?", new String[]{String.valueOf(1), collectionIdArg, String.valueOf(SyncRequestStatus.DELETED.getCode())});
        // The stored count is recomputed from the records that were actually inserted.
        database.execSQL("UPDATE collections SET count = (SELECT COUNT(*) FROM collection_records WHERE collection_id = ?) WHERE _id = ?", new String[]{collectionIdArg, collectionIdArg});
    }

    private static long insertDefaultCollection(SQLiteDatabase database) {
        ContentValues contentValues = new ContentValues();
        contentValues.put("type", Integer.valueOf(0));
        contentValues.put("status", Integer.valueOf(1));
        return database.insert("collections", null, contentValues);
    }

    /**
     * A new database gets the final schema directly: history_new, the collection tables with the
     * default collection, then the extra collection columns; no old history table is created.
     */
    @Override
    public void onCreate(SQLiteDatabase database) {
        database.execSQL("CREATE TABLE IF NOT EXISTS history_new (_id INTEGER PRIMARY KEY AUTOINCREMENT, text TEXT, source_lang TEXT, target_lang TEXT, translation TEXT, creation_timestamp REAL DEFAULT 0)");
        createTables(database);
        addCollectionColumns(database);
    }

    @Override
    public void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion) {
        if (newVersion > oldVersion) {
            // Versions 1 and 3 first get the history columns they lack, because the shared steps
            // below use them.
            switch (oldVersion) {
                case 1:
                    database.execSQL(favoritesColumnSql);
                    database.execSQL(inHistoryColumnSql);
                    database.execSQL(favInsertDateColumnSql);
                    break;
                case 3:
                    database.execSQL(favInsertDateColumnSql);
                    break;
            }
            // Each older version falls through to the steps of the newer ones
            switch (oldVersion) {
                // Versions 1, 3 and 4 merge rows and add the sync columns, then fall into the
                // version 5 steps. Version 6 only needs the collection columns. Any other old
                // version, 2 included, returns without change.
                case 1:
                case 3:
                case 4:
                    mergeFavoritesIntoHistory(database);
                    database.execSQL(favSyncIsColumnSql);
                    database.execSQL(favSyncStatusColumnSql);
                    database.execSQL(favSyncServerIdColumnSql);
                    database.execSQL(favCardLearnScoreColumnSql);
                    database.execSQL(favCardLearnDateChangeColumnSql);
                case 5:
                    // Only rows still in history are copied, and their millisecond date is
                    // converted to Unix seconds the same way as the favourite timestamps.
                    database.execSQL("CREATE TABLE IF NOT EXISTS history_new (_id INTEGER PRIMARY KEY AUTOINCREMENT, text TEXT, source_lang TEXT, target_lang TEXT, translation TEXT, creation_timestamp REAL DEFAULT 0)");
                    database.execSQL("INSERT INTO history_new (text, source_lang, target_lang, translation, creation_timestamp) SELECT source_text, source_lang, target_lang, translation, round((julianday(date / 1000.0, 'unixepoch') - 2440587.5) * 86400.0, 3) FROM history WHERE in_history = 1");
                    // The id of the new default collection becomes the collection_id of every
                    // copied favourite.
                    copyFavoritesToCollection(database, createTables(database));
                    break;
                case 6:
                    break;
                default:
                    return;
            }
            // Reached from versions 1, 3, 4, 5 and 6, after the collections table exists.
            addCollectionColumns(database);
        }
    }
}

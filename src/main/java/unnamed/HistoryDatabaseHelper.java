/*
 * Creates and migrates the SQLite schema for translation history and word collections. A new
 * database gets history_new, collections and collection_records in their latest shape, plus one
 * default collection. onUpgrade moves an old database forward through cumulative blocks keyed on
 * oldVersion, run in ascending order. Early blocks clean and extend the legacy history table, the
 * version-5 block copies history and favorites into the new tables, and later blocks add columns.
 */
package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import ru.yandex.translate.core.favsync.domains.SyncRequestStatus;

public final class HistoryDatabaseHelper extends SQLiteOpenHelper {
    /**
     * Creates both collection tables if they are missing, then inserts a collection row with type
     * 0 and status 1 and returns its row id from SQLiteDatabase.insert, which is -1 on failure.
     * Every other column keeps its default. Each call adds one more row.
     */
    public static long insertDefaultCollection(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS collections (_id INTEGER PRIMARY KEY AUTOINCREMENT, icon TEXT, name TEXT, type INTEGER DEFAULT 0, count INTEGER DEFAULT 0, color TEXT, public INTEGER DEFAULT 0, status INTEGER DEFAULT 0, version INTEGER DEFAULT 0, server_id TEXT, author_uid INTEGER DEFAULT 0, author_name TEXT, description TEXT, creation_timestamp REAL DEFAULT 0, source_collection_id TEXT, attributes_timestamp REAL DEFAULT 0)");
        db.execSQL("CREATE TABLE IF NOT EXISTS collection_records (_id INTEGER PRIMARY KEY AUTOINCREMENT, text TEXT, score INTEGER DEFAULT 0, status INTEGER DEFAULT 0, server_id TEXT, source_lang TEXT, target_lang TEXT, translation TEXT, transcription TEXT, partOfSpeech TEXT, collection_id INTEGER DEFAULT 0, creation_timestamp REAL DEFAULT 0, modification_timestamp REAL DEFAULT 0)");
        ContentValues contentValues = new ContentValues();
        contentValues.put("type", Integer.valueOf(0));
        contentValues.put("status", Integer.valueOf(1));
        return db.insert("collections", null, contentValues);
    }

    @Override // android.database.sqlite.SQLiteOpenHelper
    public final void onCreate(SQLiteDatabase db) {
        // This history_new already has transcription and partOfSpeech, the columns the version-7
        // upgrade adds to older copies.
        db.execSQL("CREATE TABLE IF NOT EXISTS history_new (_id INTEGER PRIMARY KEY AUTOINCREMENT, text TEXT, source_lang TEXT, target_lang TEXT, translation TEXT, transcription TEXT, partOfSpeech TEXT, creation_timestamp REAL DEFAULT 0)");
        insertDefaultCollection(db);
        // These run after insertDefaultCollection has created the table, so a new database ends
        // with the same columns as the version-6 upgrade.
        db.execSQL("ALTER TABLE collections ADD COLUMN subscribers_count INTEGER DEFAULT 0");
        db.execSQL("ALTER TABLE collections ADD COLUMN last_record_timestamp REAL DEFAULT 0");
        db.execSQL("ALTER TABLE collections ADD COLUMN last_viewed_timestamp REAL DEFAULT 0");
    }

    @Override // android.database.sqlite.SQLiteOpenHelper
    public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Nothing runs unless the version rises. Each block applies to every version up to its
        // bound, so oldVersion 4 runs the 4, 5, 6, 7, 8 and 9 blocks. Only exactly version 1 runs
        // the first block.
        if (newVersion > oldVersion) {
            if (oldVersion == 1) {
                db.execSQL(addColumnSql("favorites", "INTEGER DEFAULT 0"));
                db.execSQL(addColumnSql("in_history", "INTEGER DEFAULT 1"));
            }
            if (oldVersion <= 3) {
                db.execSQL(addColumnSql("fav_insert_date", "TIMESTAMP DEFAULT NULL"));
            }
            if (oldVersion <= 4) {
                // Drops rows that are neither history entries nor favorites.
                db.execSQL("DELETE FROM history WHERE in_history = 0 AND favorites = 0");
                // Removes exact duplicates with the same flags, text, languages and translation,
                // keeping only the highest _id of each group.
                db.execSQL("DELETE FROM history WHERE EXISTS (SELECT 1 FROM history AS h WHERE h._id > history._id AND h.in_history = history.in_history AND h.favorites = history.favorites AND h.source_text = history.source_text AND h.source_lang = history.source_lang AND h.target_lang = history.target_lang AND h.translation = history.translation)");
                // A favorite-only row is merged with its history-only twin when no row has both
                // flags: it gets in_history = 1 and the twin's date. After the dedup above, each
                // key has at most one such twin.
                db.execSQL("UPDATE history SET in_history = 1, date = (SELECT date FROM history AS h WHERE h.in_history = 1 AND h.source_text = history.source_text AND h.source_lang = history.source_lang AND h.target_lang = history.target_lang AND h.translation = history.translation) WHERE in_history = 0 AND favorites = 1 AND EXISTS (SELECT 1 FROM history AS h WHERE h.in_history = 1 AND h.source_text = history.source_text AND h.source_lang = history.source_lang AND h.target_lang = history.target_lang AND h.translation = history.translation) AND NOT EXISTS (SELECT 1 FROM history AS h WHERE h.in_history = 1 AND h.favorites = 1 AND h.source_text = history.source_text AND h.source_lang = history.source_lang AND h.target_lang = history.target_lang AND h.translation = history.translation)");
                // Once a row with both flags exists, every single-flag copy of the same entry is
                // deleted, including a history-only twin that was just merged.
                db.execSQL("DELETE FROM history WHERE (in_history = 0 OR favorites = 0) AND EXISTS (SELECT 1 FROM history AS h WHERE h.in_history = 1 AND h.favorites = 1 AND h.source_text = history.source_text AND h.source_lang = history.source_lang AND h.target_lang = history.target_lang AND h.translation = history.translation)");
                // The version-5 block below reads fav_card_learn_score, fav_card_learn_date_change
                // and fav_sync_status from these columns.
                db.execSQL(addColumnSql("fav_sync_is", "INTEGER DEFAULT 0"));
                // New rows start with the sync status IDLE.
                db.execSQL(addColumnSql("fav_sync_status", "INTEGER DEFAULT " + SyncRequestStatus.IDLE.getCode()));
                db.execSQL(addColumnSql("fav_sync_server_id", "TEXT"));
                db.execSQL(addColumnSql("fav_card_learn_score", "INTEGER DEFAULT 0"));
                db.execSQL(addColumnSql("fav_card_learn_date_change", "INTEGER DEFAULT 0"));
            }
            if (oldVersion <= 5) {
                // Unlike the table made in onCreate, this one has no transcription or
                // partOfSpeech; the version-7 block adds them.
                db.execSQL("CREATE TABLE IF NOT EXISTS history_new (_id INTEGER PRIMARY KEY AUTOINCREMENT, text TEXT, source_lang TEXT, target_lang TEXT, translation TEXT, creation_timestamp REAL DEFAULT 0)");
                // Only in_history rows are copied. date is in milliseconds: dividing by 1000 with
                // 'unixepoch' gives a Julian day, and subtracting the epoch's Julian day 2440587.5
                // and multiplying by 86400 gives epoch seconds. For example, date 1500 becomes
                // 1.5.
                db.execSQL("INSERT INTO history_new (text, source_lang, target_lang, translation, creation_timestamp) SELECT source_text, source_lang, target_lang, translation, round((julianday(date / 1000.0, 'unixepoch') - 2440587.5) * 86400.0, 3) FROM history WHERE in_history = 1");
                // All migrated favorites go into this new collection, and its id is bound as text
                // in the statements below.
                long defaultCollectionId = insertDefaultCollection(db);
                String collectionId = String.valueOf(defaultCollectionId);
                // Favorites whose sync status is DELETED are skipped, and all
                // copied records get status 1. The 'utc' modifier treats fav_insert_date as local
                // time and converts it.
                db.execSQL("INSERT INTO collection_records (text, score, status, source_lang, target_lang, translation, collection_id, creation_timestamp, modification_timestamp) SELECT source_text, fav_card_learn_score, ?, source_lang, target_lang, translation, ?, round((julianday(fav_insert_date, 'utc') - 2440587.5) * 86400.0, 3), round((julianday(fav_card_learn_date_change / 1000.0, 'unixepoch') - 2440587.5) * 86400.0, 3) FROM history WHERE favorites = 1 AND fav_sync_status != ?", new String[]{"1", collectionId, String.valueOf(SyncRequestStatus.DELETED.getCode())});
                // The insert leaves count at its default 0, so it is set to the number of records
                // just copied.
                db.execSQL("UPDATE collections SET count = (SELECT COUNT(*) FROM collection_records WHERE collection_id = ?) WHERE _id = ?", new String[]{collectionId, collectionId});
            }
            if (oldVersion <= 6) {
                // These are the same three columns onCreate adds, so upgraded and new databases
                // match.
                db.execSQL("ALTER TABLE collections ADD COLUMN subscribers_count INTEGER DEFAULT 0");
                db.execSQL("ALTER TABLE collections ADD COLUMN last_record_timestamp REAL DEFAULT 0");
                db.execSQL("ALTER TABLE collections ADD COLUMN last_viewed_timestamp REAL DEFAULT 0");
            }
            if (oldVersion <= 7) {
                // Brings the history_new made by the version-5 block up to the shape created by
                // onCreate.
                db.execSQL("ALTER TABLE history_new ADD COLUMN transcription TEXT");
                db.execSQL("ALTER TABLE history_new ADD COLUMN partOfSpeech TEXT");
            }
            if (oldVersion <= 8) {
                // insertDefaultCollection already creates collection_records with both columns, so
                // any database that ran the version-5 block fails these ALTERs. The SQLException
                // is ignored and the next step still runs.
                try {
                    db.execSQL("ALTER TABLE collection_records ADD COLUMN transcription TEXT");
                } catch (SQLException ignored) {
                }
                try {
                    db.execSQL("ALTER TABLE collection_records ADD COLUMN partOfSpeech TEXT");
                } catch (SQLException ignored) {
                }
            }
            if (oldVersion <= 9) {
                // Repeats the version-8 statements for a database at version 9, with the same
                // tolerance for columns that already exist.
                try {
                    db.execSQL("ALTER TABLE collection_records ADD COLUMN transcription TEXT");
                } catch (SQLException ignored) {
                }
                try {
                    db.execSQL("ALTER TABLE collection_records ADD COLUMN partOfSpeech TEXT");
                } catch (SQLException ignored) {
                }
            }
        }
    }

    /**
     * Passes the fixed history-table prefix, the column name, a space and the type clause to
     * Analytics.concat.
     */
    public static String addColumnSql(String str, String str2) {
        return Analytics.concat("ALTER TABLE history ADD COLUMN ", str, " ", str2);
    }

    /**
     * SQLiteOpenHelper compares this version with the stored one to decide whether to call
     * onCreate or onUpgrade.
     */
    public HistoryDatabaseHelper(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
        super(context, name, factory, version);
    }
}

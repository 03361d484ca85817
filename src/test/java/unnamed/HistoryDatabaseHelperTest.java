/*
 * Checks that HistoryDatabaseHelper brings older database layouts up to version 10. The first test
 * runs onUpgrade from 5 directly on an in-memory database holding a hand-built version 5 history
 * table. The other two let older helper classes create the "translate" file, close it, and reopen
 * it through HistoryDatabaseHelper, so the upgrade runs from the version stored in the file.
 * Assertions read single numbers back through count. Each on-disk test deletes the file in
 * finally, so the shared name cannot leak into the next test.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class HistoryDatabaseHelperTest {

    /**
     * Reads column 0 of the first row as a long, which serves both COUNT(*) and single-value
     * selects such as score. On an empty result moveToFirst returns false and getLong fails rather
     * than yielding 0, so a missing row breaks the assertion.
     */
    private static long count(SQLiteDatabase db, String sql, String... args) {
        try (Cursor c = db.rawQuery(sql, args)) {
            c.moveToFirst();
            return c.getLong(0);
        }
    }

    /**
     * Each call builds a fresh helper for the file named "translate" and asks for version 10, the
     * version every test expects after upgrading.
     */
    private static HistoryDatabaseHelper helper() {
        return new HistoryDatabaseHelper(RuntimeEnvironment.getApplication(), "translate", null, 10);
    }

    @Test
    public void upgradeFromVersionFiveMovesHistoryAndFavorites() {
        // The database lives only in memory, so onUpgrade is called by hand with explicit old and
        // new versions.
        try (SQLiteDatabase db = SQLiteDatabase.create(null)) {
            db.execSQL("CREATE TABLE history (_id INTEGER PRIMARY KEY AUTOINCREMENT, source_text TEXT, source_lang TEXT, target_lang TEXT, translation TEXT, date INTEGER, in_history INTEGER, favorites INTEGER, fav_insert_date TIMESTAMP, fav_sync_is INTEGER, fav_sync_status INTEGER, fav_sync_server_id TEXT, fav_card_learn_score INTEGER, fav_card_learn_date_change INTEGER)");
            // One row that is both in history and a favourite, with learn score 3 and a date in
            // milliseconds.
            db.execSQL("INSERT INTO history (source_text, source_lang, target_lang, translation, date, in_history, favorites, fav_insert_date, fav_sync_status, fav_card_learn_score, fav_card_learn_date_change) VALUES ('cat', 'en', 'ru', 'кот', 1500000000000, 1, 1, '2017-07-14 02:40:00', 0, 3, 1500000000000)");

            helper().onUpgrade(db, 5, 10);

            // The date is converted from milliseconds to seconds (1500000000000 ms becomes
            // 1500000000.0), and the new transcription column starts out null.
            assertEquals(1, count(db, "SELECT COUNT(*) FROM history_new WHERE text = ? AND creation_timestamp = 1500000000.0 AND transcription IS NULL", "cat"));
            // The favourite's fav_card_learn_score of 3 carries over as the record's score.
            assertEquals(3, count(db, "SELECT score FROM collection_records WHERE text = ?", "cat"));
            // The favourite lands in a collection whose stored count is 1.
            assertEquals(1, count(db, "SELECT count FROM collections WHERE _id = (SELECT collection_id FROM collection_records)"));
        }
    }

    /**
     * A version 4 file, as the older helper (storage.db.DatabaseHelper) left it, opened at version 10 as
     * DatabaseManager opens it: a favourite and its history twin become one history entry and one
     * favourite, a row in neither list is dropped.
     */
    @Test
    public void versionFourFileOpensWithItsFavouriteAndHistory() {
        Context context = RuntimeEnvironment.getApplication();
        // Closing the older helper at the end of this block means the next helper opens the file
        // afresh and runs the upgrade.
        try (ru.yandex.translate.storage.db.DatabaseHelper older = new ru.yandex.translate.storage.db.DatabaseHelper(context)) {
            SQLiteDatabase db = older.getWritableDatabase();
            String insert = "INSERT INTO history (source_text, translation, source_lang, target_lang, date, in_history, favorites, fav_insert_date) VALUES (?, ?, 'en', 'ru', ?, ?, ?, ?)";
            // Three rows: a favourite outside history, its history twin with a later date, and a
            // row in neither list.
            db.execSQL(insert, new Object[]{"cat", "кот", 1500000000000L, 0, 1, "2017-07-14 02:40:00"});
            db.execSQL(insert, new Object[]{"cat", "кот", 1600000000000L, 1, 0, null});
            db.execSQL(insert, new Object[]{"dog", "собака", 1500000000000L, 0, 0, null});
        }
        try (HistoryDatabaseHelper helper = helper()) {
            SQLiteDatabase db = helper.getWritableDatabase();
            assertEquals(10, db.getVersion());
            assertEquals(1, count(db, "SELECT COUNT(*) FROM history_new"));
            // Only the twin marked in_history survives, keeping its own date: 1600000000000 ms
            // becomes 1600000000.0.
            assertEquals(1, count(db, "SELECT COUNT(*) FROM history_new WHERE text = ? AND creation_timestamp = 1600000000.0", "cat"));
            // The favourite becomes a status 1 record in the collection of type 0.
            assertEquals(1, count(db, "SELECT COUNT(*) FROM collection_records WHERE text = ? AND status = 1 AND collection_id = (SELECT _id FROM collections WHERE type = 0)", "cat"));
            assertEquals(1, count(db, "SELECT count FROM collections"));
        } finally {
            context.deleteDatabase("translate");
        }
    }

    /**
     * A version 7 file, as the collections helper (storage.db.cache.DatabaseHelper) creates it, gains the
     * transcription columns and keeps its entry and favourite; the history search finds the entry with its
     * favourite's collection.
     */
    @Test
    public void versionSevenFileKeepsItsEntriesAndTakesTranscriptions() {
        Context context = RuntimeEnvironment.getApplication();
        try (ru.yandex.translate.storage.db.cache.DatabaseHelper older = new ru.yandex.translate.storage.db.cache.DatabaseHelper(context)) {
            SQLiteDatabase db = older.getWritableDatabase();
            db.execSQL("INSERT INTO history_new (text, source_lang, target_lang, translation, creation_timestamp) VALUES (?, 'en', 'ru', ?, 1500000000.0)", new Object[]{"cat", "кот"});
            db.execSQL("INSERT INTO collection_records (text, source_lang, target_lang, translation, status, collection_id) VALUES (?, 'en', 'ru', ?, 1, (SELECT _id FROM collections WHERE type = 0))", new Object[]{"cat", "кот"});
        }
        try (HistoryDatabaseHelper helper = helper()) {
            SQLiteDatabase db = helper.getWritableDatabase();
            assertEquals(10, db.getVersion());
            // These updates succeed only if the upgrade added the transcription and partOfSpeech
            // columns to both tables.
            db.execSQL("UPDATE history_new SET transcription = ?, partOfSpeech = ?", new Object[]{"kæt", "noun"});
            db.execSQL("UPDATE collection_records SET transcription = ?, partOfSpeech = ?", new Object[]{"kæt", "noun"});
            String pattern = "%cat%";
            // The same pattern is bound to two placeholders of the search query.
            try (Cursor c = db.rawQuery(DatabaseManager.historySearchQuery, new String[]{"2", "0", "1", pattern, pattern})) {
                assertEquals(1, c.getCount());
                c.moveToFirst();
                assertEquals("кот", c.getString(c.getColumnIndexOrThrow("translation")));
                assertEquals("kæt", c.getString(c.getColumnIndexOrThrow("transcription")));
                // count is reused here to read the single _id of the type 0 collection.
                assertEquals(count(db, "SELECT _id FROM collections WHERE type = 0"), c.getLong(c.getColumnIndexOrThrow("collection_id")));
            }
            assertEquals(1, count(db, "SELECT COUNT(*) FROM collection_records WHERE partOfSpeech = ?", "noun"));
        } finally {
            context.deleteDatabase("translate");
        }
    }
}

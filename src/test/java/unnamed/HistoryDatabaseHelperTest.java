package unnamed;

import static org.junit.Assert.assertEquals;

import android.app.Application;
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

    private static long count(SQLiteDatabase db, String sql, String... args) {
        try (Cursor c = db.rawQuery(sql, args)) {
            c.moveToFirst();
            return c.getLong(0);
        }
    }

    private static HistoryDatabaseHelper helper() {
        return new HistoryDatabaseHelper(RuntimeEnvironment.getApplication(), "translate", null, 10);
    }

    @Test
    public void upgradeFromVersionFiveMovesHistoryAndFavorites() {
        try (SQLiteDatabase db = SQLiteDatabase.create(null)) {
            db.execSQL("CREATE TABLE history (_id INTEGER PRIMARY KEY AUTOINCREMENT, source_text TEXT, source_lang TEXT, target_lang TEXT, translation TEXT, date INTEGER, in_history INTEGER, favorites INTEGER, fav_insert_date TIMESTAMP, fav_sync_is INTEGER, fav_sync_status INTEGER, fav_sync_server_id TEXT, fav_card_learn_score INTEGER, fav_card_learn_date_change INTEGER)");
            db.execSQL("INSERT INTO history (source_text, source_lang, target_lang, translation, date, in_history, favorites, fav_insert_date, fav_sync_status, fav_card_learn_score, fav_card_learn_date_change) VALUES ('cat', 'en', 'ru', 'кот', 1500000000000, 1, 1, '2017-07-14 02:40:00', 0, 3, 1500000000000)");

            helper().onUpgrade(db, 5, 10);

            assertEquals(1, count(db, "SELECT COUNT(*) FROM history_new WHERE text = ? AND creation_timestamp = 1500000000.0 AND transcription IS NULL", "cat"));
            assertEquals(3, count(db, "SELECT score FROM collection_records WHERE text = ?", "cat"));
            assertEquals(1, count(db, "SELECT count FROM collections WHERE _id = (SELECT collection_id FROM collection_records)"));
        }
    }
}

/*
 * A Robolectric test checks the favourites limit in HistoryFragmentModel. It gives DatabaseManager
 * a minimal history table and fills it with 2500 favourite rows. It then asks the model to mark
 * one more item as a favourite. That call must throw FavMaxItemsExceedException, and the item in
 * the model's list must still read as not a favourite.
 */
package ru.yandex.translate.models;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;

import android.app.Application;
import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import ru.yandex.common.models.LangPair;
import ru.yandex.translate.storage.db.models.FavMaxItemsExceedException;
import ru.yandex.translate.storage.db.models.HistoryItem;
import ru.yandex.translate.storage.db.models.HistoryRecord;
import ru.yandex.translate.storage.db.utils.DatabaseManager;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class HistoryFragmentModelTest {

    @Test
    public void favouriteRefusedAtTheLimitStaysUnmarkedInTheList() {
        // The helper creates only the three columns this test writes, and onUpgrade does nothing
        // since the version never changes.
        DatabaseManager.initializeInstance2(new SQLiteOpenHelper(RuntimeEnvironment.getApplication(), "favlimit", null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                db.execSQL("CREATE TABLE history (_id INTEGER PRIMARY KEY AUTOINCREMENT, favorites INTEGER, fav_sync_status INTEGER)");
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        });
        // Acquire and release are paired around the inserts, so the model can acquire the database
        // itself later.
        SQLiteDatabase db = DatabaseManager.getInstance().acquireDatabase();
        ContentValues values = new ContentValues();
        values.put("favorites", 1);
        values.put("fav_sync_status", -1);
        // Every one of the 2500 rows is marked as a favourite, which is enough for setFavorite to
        // refuse.
        for (int i = 0; i < 2500; i++) {
            db.insert("history", null, values);
        }
        DatabaseManager.getInstance().releaseDatabase();

        HistoryFragmentModel model = new HistoryFragmentModel();
        HistoryItem item = new HistoryItem.Builder().setRecord(new HistoryRecord.Builder()
                .setText("cat").setTranslation("кот").setLangPair(new LangPair("en", "ru")).build()).build();
        // The item is placed in the model's list so the check below reads the list entry, not just
        // the local reference.
        model.getItems().add(item);

        assertThrows(FavMaxItemsExceedException.class, () -> model.setFavorite(item, true));
        // get(0) is the same item; it must stay unmarked even though setFavorite was called with
        // true.
        assertFalse(model.getItems().get(0).isFavorite());
    }
}

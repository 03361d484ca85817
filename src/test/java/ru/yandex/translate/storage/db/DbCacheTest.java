/*
 * Exercises DbCache over a Robolectric SQLite database. One test checks that clearing history and
 * clearing favourites each leave the other list's row in place. The other checks that a favourite
 * pushed far back in history by many newer saves keeps its row. DbHelper.loadAll reads the stored
 * rows, so each test checks the table as well as the cache's lists.
 */
package ru.yandex.translate.storage.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;

import ru.yandex.common.models.LangPair;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DbCacheTest {

    @Test
    public void clearHistoryKeepsFavouritesAndClearFavouritesKeepsHistory() throws Exception {
        // The database manager is initialised first, before any cache call touches the database.
        DatabaseManager.initializeInstance2(new DatabaseHelper(RuntimeEnvironment.getApplication()));
        DbCache cache = DbCache.getInstance();
        LangPair pair = new LangPair("en", "ru");
        cache.saveTranslation(new HistoryItemBase("cat", "кот", null, pair));
        cache.addToFavourites(new HistoryItemBase("dog", "собака", null, pair));

        cache.clearHistory();
        assertTrue(cache.getHistoryItems().isEmpty());
        assertEquals(1, cache.getFavouriteItems().size());
        List<HistoryItemDbBase> rows = DbHelper.loadAll();
        assertEquals(1, rows.size());
        assertEquals("dog", rows.get(0).getSourceText());
        assertTrue(rows.get(0).isFavourite());

        // Saving cat again gives history an item, so clearFavourites has a history row to keep.
        cache.saveTranslation(new HistoryItemBase("cat", "кот", null, pair));
        cache.clearFavourites();
        assertTrue(cache.getFavouriteItems().isEmpty());
        assertEquals(1, cache.getHistoryItems().size());
        rows = DbHelper.loadAll();
        assertEquals(1, rows.size());
        assertEquals("cat", rows.get(0).getSourceText());
        assertTrue(rows.get(0).isInHistory());
    }

    @Test
    public void evictingOldestHistoryItemKeepsItsFavouriteRow() throws Exception {
        DatabaseManager.initializeInstance2(new DatabaseHelper(RuntimeEnvironment.getApplication()));
        DbCache cache = new DbCache();
        LangPair pair = new LangPair("en", "ru");
        cache.saveTranslation(new HistoryItemBase("cat", "кот", null, pair));
        cache.updateFavourite(cache.getHistoryItems().get(0), true);
        // A thousand newer saves put cat furthest back in history, the eviction case the test name
        // describes; the favourite flag set above must still keep its row.
        for (int i = 0; i < 1000; i++) {
            cache.saveTranslation(new HistoryItemBase("word" + i, "слово", null, pair));
        }

        List<HistoryItemDbBase> rows = DbHelper.loadAll();
        assertEquals("cat", rows.get(0).getSourceText());
        assertTrue(rows.get(0).isFavourite());
        // A second DbCache, built after all the saves, still counts cat as the one favourite.
        assertEquals(1, new DbCache().getFavouriteItems().size());
        // Both lists are cleared at the end so the saved rows are not left behind.
        cache.clearHistory();
        cache.clearFavourites();
    }
}

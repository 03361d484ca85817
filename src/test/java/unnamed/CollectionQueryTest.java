/*
 * Stores three records under one collection id before each test, one of them with status 2. Each
 * test runs CollectionQuery against them directly and reads the returned RecordCursorList into a
 * list of texts. The search text is padded with spaces in both tests, so the query is expected to
 * trim it.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

import ru.yandex.translate.Start;

/**
 * The records an open collection lists (its screen's search field): all of them, newest first, for an
 * empty search; else those whose text or translation holds the search, in any case; removed records
 * (status 2) never.
 */
@RunWith(Start.HostRunner.class)
public class CollectionQueryTest {
    /**
     * Every record here and the cleanup key on this id, so other rows of collection_records are
     * left alone.
     */
    private static final long COLLECTION = 424242L;

    @Before
    public void storeRecords() {
        record("Spoon", "ложка", 0, 1);
        record("fork", "вилка", 0, 2);
        // Status 2 marks this record removed: it would match "spo" and "ложка", yet must be left
        // out of every result.
        record("spoonful", "полная ложка", 2, 3);
    }

    /** The database outlives each test. */
    @After
    public void deleteRecords() {
        db().delete("collection_records", "collection_id = ?", new String[] {String.valueOf(COLLECTION)});
    }

    @Test
    public void anEmptySearchListsEveryRecordNewestFirst() {
        RecordCursorList all = search("  ");
        assertFalse(all.isSearchResult());
        // The order follows creation_timestamp descending, so fork (2) comes before Spoon (1);
        // spoonful (3) would come first if removed records were listed.
        assertEquals(List.of("fork", "Spoon"), texts(all));
    }

    @Test
    public void aSearchMatchesTextOrTranslationInAnyCase() {
        RecordCursorList byText = search(" SPO ");
        assertTrue(byText.isSearchResult());
        // " SPO " trims to SPO and matches Spoon regardless of case; spoonful also matches but has
        // status 2.
        assertEquals(List.of("Spoon"), texts(byText));
        // "вил" matches only the translation вилка, which shows that the search covers the
        // translation column too.
        assertEquals(List.of("fork"), texts(search("вил")));
    }

    private static RecordCursorList search(String query) {
        return (RecordCursorList) new CollectionQuery(COLLECTION, query, DatabaseManager.getInstance()).call();
    }

    private static List<String> texts(RecordCursorList records) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < records.size(); i++) {
            texts.add(records.get(i).text);
        }
        // The list holds an open query result and is closed once its texts are copied.
        records.close();
        return texts;
    }

    private static void record(String text, String translation, int status, long created) {
        ContentValues values = new ContentValues();
        values.put("text", text);
        values.put("translation", translation);
        values.put("source_lang", "en");
        values.put("target_lang", "ru");
        values.put("status", status);
        values.put("creation_timestamp", created);
        values.put("collection_id", COLLECTION);
        db().insert("collection_records", null, values);
    }

    private static SQLiteDatabase db() {
        return DatabaseManager.getInstance().dbHelper.getWritableDatabase();
    }
}

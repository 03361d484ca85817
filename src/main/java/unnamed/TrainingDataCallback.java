package unnamed;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Loads the cards of one training session of a collection: at most cardsToLearn random records of
 * the collection that are not deleted (status 2), whose score is still below maxRetryCount and
 * whose text and translation are at most 80 characters long. A collection without records gives
 * null instead of a list.
 */
public final class TrainingDataCallback implements Callable {
    /** Longest text or translation that fits on a card. */
    public static final int MAX_CARD_TEXT_LENGTH = 80;

    public final long memoryId;
    public final int cardsToLearn;
    public final int maxRetryCount;
    public final DatabaseManager database;

    public TrainingDataCallback(long memoryId, int cardsToLearn, int maxRetryCount, DatabaseManager database) {
        this.memoryId = memoryId;
        this.cardsToLearn = cardsToLearn;
        this.maxRetryCount = maxRetryCount;
        this.database = database;
    }

    @Override
    public final Object call() {
        if (this.database.countRecords(this.memoryId) == 0L) {
            return null;
        }
        String maxLength = String.valueOf(MAX_CARD_TEXT_LENGTH);
        Cursor cursor = this.database.dbHelper.getReadableDatabase().query("collection_records", null,
                "status != ? AND score < ? AND collection_id = ? AND LENGTH(text) <= CAST(? AS INTEGER) AND LENGTH(translation) <= CAST(? AS INTEGER)",
                new String[]{String.valueOf(2), String.valueOf(this.maxRetryCount), String.valueOf(this.memoryId), maxLength, maxLength},
                null, null, "RANDOM()", String.valueOf(this.cardsToLearn));
        RecordCursorList records = new RecordCursorList(cursor, false);
        // Every card is copied out before the cursor is closed.
        List list = new ArrayList();
        int size = records.size();
        for (int i = 0; i < size; i++) {
            list.add(records.get(i));
        }
        records.close();
        return list;
    }
}

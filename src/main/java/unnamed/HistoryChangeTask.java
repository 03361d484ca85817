/*
 * Writes one change to the history_new table on the writable database. A save updates the matching
 * row or inserts a new one and then trims the table; a delete removes one row by its id.
 */
package unnamed;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

/**
 * Saves one history entry (save true) or deletes it by row id (save false).
 */
public final class HistoryChangeTask implements Runnable {
    public final boolean save;
    public final EventInfo event;
    public final DatabaseManager manager;

    public HistoryChangeTask(boolean save, EventInfo event, DatabaseManager manager) {
        this.save = save;
        this.event = event;
        this.manager = manager;
    }

    @Override
    public final void run() {
        EventInfo event = this.event;
        DatabaseManager manager = this.manager;
        if (this.save) {
            SQLiteDatabase db = manager.dbHelper.getWritableDatabase();
            // rate holds the entry's creation timestamp, as in DatabaseManager.insertRecord.
            double number = event.rate;
            ContentValues values = new ContentValues();
            values.put("text", event.getText());
            values.put("source_lang", event.getSourceLanguage());
            values.put("target_lang", event.getTargetLanguage());
            values.put("translation", event.getTranslation());
            values.put("transcription", event.getTranscription());
            values.put("partOfSpeech", event.getPartOfSpeech());
            // A timestamp that is zero, negative or NaN falls back to the current time.
            if (!(number > 0.0)) {
                number = DatabaseManager.nowSeconds();
            }

            values.put("creation_timestamp", number);
            // Rows with the same text, both languages and translation count as the same entry, so
            // update refreshes its transcription, part of speech and timestamp. A new row is
            // inserted only when no row matched.
            if (db.update("history_new", values, "text = ? AND source_lang = ? AND target_lang = ? AND translation = ?", new String[]{event.getText(), event.getSourceLanguage(), event.getTargetLanguage(), event.getTranslation()}) <= 0) {
                db.insert("history_new", null, values);
                // After an insert, keeps only the 1000 newest rows by timestamp: LIMIT -1 OFFSET
                // 1000 selects every row past the first 1000, so a 1001st entry deletes the
                // oldest.
                db.execSQL("DELETE FROM history_new WHERE _id IN (SELECT _id FROM history_new ORDER BY creation_timestamp DESC LIMIT -1 OFFSET ?)", new String[]{String.valueOf(1000)});
            }
        } else {
            String[] args = new String[1];
            // timestamp holds the entry's row id.
            long id = event.timestamp;
            SQLiteDatabase db = manager.dbHelper.getWritableDatabase();
            // The id goes in as a bound argument, so only the row with exactly that _id is
            // removed.
            args[0] = String.valueOf(id);
            db.delete("history_new", "_id = ?", args);
        }
    }
}

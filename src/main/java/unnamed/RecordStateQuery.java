package unnamed;

import android.database.DatabaseUtils;

import java.util.concurrent.Callable;

/**
 * The save state of a record, answered as a ResultEntry under requestKey: 3 when the record is
 * already in a collection of type 0 or 1, 2 when it can't be saved (invalid, or its collection
 * already holds 2500 records), else 1.
 */
public final class RecordStateQuery implements Callable {
    public final String requestKey;
    public final EventInfo record;
    public final DatabaseManager database;

    public RecordStateQuery(String requestKey, EventInfo record, DatabaseManager database) {
        this.requestKey = requestKey;
        this.record = record;
        this.database = database;
    }

    @Override
    public final Object call() {
        EventInfo record = this.record;
        int state;
        if (!record.isValid()) {
            state = 2;
        } else if (DatabaseUtils.queryNumEntries(this.database.dbHelper.getReadableDatabase(), "collection_records",
                "text = ? AND status != ? AND source_lang = ? AND target_lang = ? AND translation = ? AND collection_id IN (SELECT _id FROM collections WHERE type IN (?, ?))",
                new String[]{record.getText(), String.valueOf(2), record.getSourceLanguage(), record.getTargetLanguage(),
                        record.getTranslation(), String.valueOf(0), String.valueOf(1)}) > 0) {
            state = 3;
        } else {
            // creationTimestamp is the record's collection_id.
            state = this.database.countRecords(record.creationTimestamp) >= 2500L ? 2 : 1;
        }
        return new ResultEntry(this.requestKey, record, state);
    }
}

package unnamed;

import android.database.Cursor;

import ru.yandex.mt.db.CursorWrapper;

/**
 * Rows of DatabaseManager.searchHistory (history_new joined with a type 0 or 1 collection holding
 * the same record) read as EventInfo. The collection id (duration) is 0 when no collection holds
 * the record.
 */
public final class HistoryRowCursor extends CursorWrapper<EventInfo> {
    public HistoryRowCursor(Cursor cursor) {
        super(cursor);
    }

    @Override
    protected EventInfo buildItem() {
        EntryBuilder builder = new EntryBuilder();
        builder.setTimestamp(getLong("_id"));
        builder.setTitle(getString("text"));
        builder.setSource(getString("source_lang"));
        builder.setSourceId(getString("target_lang"));
        builder.setSubtitle(getString("translation"));
        builder.setTag(getString("transcription"));
        builder.setLabel(getString("partOfSpeech"));
        builder.setDuration(hasValue("collection_id") ? getLong("collection_id") : 0L);
        builder.setRate(getDouble("creation_timestamp"));
        return builder.build();
    }
}

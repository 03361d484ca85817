package unnamed;

import android.database.Cursor;

import ru.yandex.mt.db.CursorWrapper;

/**
 * Rows of the collection_records table read as EventInfo, one per cursor position, with the
 * columns that DatabaseManager.insertRecord writes. searchResult tells whether the rows come from
 * a search with a non-empty query.
 */
public final class RecordCursorList extends CursorWrapper<EventInfo> {
    public final boolean searchResult;

    public RecordCursorList(Cursor cursor, boolean searchResult) {
        super(cursor);
        this.searchResult = searchResult;
    }

    public final boolean isSearchResult() {
        return this.searchResult;
    }

    /**
     * 0 once the cursor is closed.
     */
    public final int size() {
        return getCount();
    }

    public final EventInfo get(int position) {
        return getItem(position);
    }

    @Override
    protected EventInfo buildItem() {
        EntryBuilder builder = new EntryBuilder();
        builder.setTimestamp(getLong("_id"));
        builder.setTitle(getString("text"));
        builder.setSize(getInt("score"));
        builder.setLevel(getInt("status"));
        builder.setAuthor(getString("server_id"));
        builder.setSource(getString("source_lang"));
        builder.setSourceId(getString("target_lang"));
        builder.setSubtitle(getString("translation"));
        builder.setTag(getString("transcription"));
        builder.setLabel(getString("partOfSpeech"));
        builder.setDuration(getLong("collection_id"));
        builder.setRate(getDouble("creation_timestamp"));
        builder.setWeight(getDouble("modification_timestamp"));
        return builder.build();
    }
}

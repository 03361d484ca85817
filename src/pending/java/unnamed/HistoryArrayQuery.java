package unnamed;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * The whole history, newest first, as EventInfo entries. An entry's collection id (duration) is
 * that of a type 0 or 1 collection holding the same record, or 0 when none does.
 */
public final class HistoryArrayQuery implements Callable {
    public final DatabaseManager database;

    public HistoryArrayQuery(DatabaseManager database) {
        this.database = database;
    }

    @Override
    public final Object call() {
        List<EventInfo> entries = new ArrayList<>();
        Cursor cursor = this.database.searchHistory("");
        try {
            int collectionColumn = cursor.getColumnIndex("collection_id");
            while (cursor.moveToNext()) {
                EntryBuilder builder = new EntryBuilder();
                builder.setTimestamp(cursor.getLong(cursor.getColumnIndexOrThrow("_id")));
                builder.setTitle(cursor.getString(cursor.getColumnIndexOrThrow("text")));
                builder.setSource(cursor.getString(cursor.getColumnIndexOrThrow("source_lang")));
                builder.setSourceId(cursor.getString(cursor.getColumnIndexOrThrow("target_lang")));
                builder.setSubtitle(cursor.getString(cursor.getColumnIndexOrThrow("translation")));
                builder.setDuration(collectionColumn >= 0 && !cursor.isNull(collectionColumn) ? cursor.getLong(collectionColumn) : 0L);
                builder.setRate(cursor.getDouble(cursor.getColumnIndexOrThrow("creation_timestamp")));
                entries.add(builder.build());
            }
        } finally {
            cursor.close();
        }
        return entries;
    }
}

/*
 * Callable that runs one of two read-only SQLite lookups, chosen by the constructor used. Kind 0
 * lists the records of one collection, optionally filtered by a search string, and returns them as
 * a RecordCursorList. Kind 1 loads a single collection row, by local id when the id is above zero,
 * or else by a code matched against server_id or source_collection_id. Each call opens the
 * readable database through the repository's helper.
 */
package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.concurrent.Callable;

public final class CollectionQuery implements Callable {
    public final long collectionId;
    public final CharSequence query;
    public final DatabaseManager repository;
    /**
     * 0 selects the record listing in call(); any other value selects the single-collection
     * lookup.
     */
    public final byte kind;

    public CollectionQuery(long collectionId, CharSequence query, DatabaseManager databaseManager41) {
        this.kind = 0;
        this.collectionId = collectionId;
        this.query = query;
        this.repository = databaseManager41;
    }

    public CollectionQuery(long collectionId, DatabaseManager repository) {
        this.kind = 1;
        this.collectionId = collectionId;
        this.query = null;
        this.repository = repository;
    }

    /**
     * Leaves collectionId at 0 so call() takes the code lookup; the code is kept in query and cast
     * back to String there.
     */
    public CollectionQuery(String collectionCode, DatabaseManager repository) {
        this.kind = 1;
        this.collectionId = 0;
        this.query = collectionCode;
        this.repository = repository;
    }

    @Override
    public final Object call() {
        CollectionEntity entity;

        switch (this.kind) {
            case 0: {
                String normalizedQuery = DatabaseManager.normalize(this.query);
                DatabaseManager repository = this.repository;

                String selection;
                String[] selectionArgs;
                // An empty normalized query lists every record in the collection; both branches
                // leave out records whose status is 2.
                if (normalizedQuery.isEmpty()) {
                    selection = "collection_id = ? AND status != ?";
                    selectionArgs = new String[]{String.valueOf(this.collectionId), String.valueOf(2)};
                } else {
                    // Wraps the query in % signs so LIKE matches it anywhere in text or
                    // translation, e.g. "cat" becomes "%cat%".
                    String searchPattern = Analytics.concat("%", normalizedQuery, "%");
                    selection = "collection_id = ? AND (text LIKE ? OR translation LIKE ?) AND status != ?";
                    selectionArgs = new String[]{String.valueOf(this.collectionId), searchPattern, searchPattern, String.valueOf(2)};
                }

                SQLiteDatabase db = repository.dbHelper.getReadableDatabase();

                // Newest records come first; this cursor is not closed here but handed on to
                // RecordCursorList.
                Cursor cursor = db.query("collection_records", null, selection, selectionArgs, null, null, "creation_timestamp DESC");

                // Tells the list whether the rows came from a search, true only for a non-empty
                // normalized query.
                boolean isSearch = false;
                if (!normalizedQuery.isEmpty()) isSearch = true;
                return new RecordCursorList(cursor, isSearch);
            }
            default: {
                Cursor cursor;

                DatabaseManager repository2 = this.repository;
                // Ids above zero match on _id; zero or negative ids fall to the code lookup. Both
                // queries are limited to one row.
                if (this.collectionId > 0) {
                    SQLiteDatabase db2 = repository2.dbHelper.getReadableDatabase();
                    cursor = db2.query("collections", null, "_id = ?", new String[]{String.valueOf(this.collectionId)}, null, null, null, "1");
                } else {
                    SQLiteDatabase db4 = repository2.dbHelper.getReadableDatabase();
                    cursor = db4.query("collections", null, "server_id = ? OR source_collection_id = ?", new String[]{(String) this.query, (String) this.query}, null, null, null, "1");
                }
                CollectionRowCursor holder = new CollectionRowCursor(cursor);
                // Reads the first row, then closes the cursor before returning; what an empty
                // result gives depends on CollectionRowCursor.getItem.
                entity = holder.getItem(0);
                holder.close();
                return entity;
            }
        }
    }
}

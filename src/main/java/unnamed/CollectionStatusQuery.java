/*
 * Runs one read-only query against the collections table when called, with the query fixed by the
 * mode byte given at construction. Each call gets a readable database or cursor through the
 * repository it was given. Count modes return a Boolean. Mode 2 hands back a wrapping
 * CollectionRowCursor. The default branch copies every row into JSON and closes its cursor before
 * returning.
 */
package unnamed;

import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;

import java.util.concurrent.Callable;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * mode picks the query: 0 is the limit check, 1 is the unviewed check, 2 returns a cursor of the
 * subscribed collections (types 2 and 3), and any other value gives a JSON status list.
 */
public final class CollectionStatusQuery implements Callable {

    public final byte mode;

    public final DatabaseManager repository;

    public CollectionStatusQuery(DatabaseManager repository, byte mode) {
        this.mode = mode;
        this.repository = repository;
    }

    @Override
    public final Object call() throws JSONException {
        byte mode = this.mode;
        boolean hasUnviewed = true;
        boolean underLimit = true;
        DatabaseManager repository = this.repository;
        switch (mode) {
            case 0:
                SQLiteDatabase database = repository.dbHelper.getReadableDatabase();
                String table = "collections";
                String selection = "status != ?";
                String status = String.valueOf(2);
                // Gives true when fewer than 50 rows have a status other than 2: 49 such rows
                // gives true, 50 gives false.
                return DatabaseUtils.queryNumEntries(database, table, selection, new String[]{status}) < (long) 50 ? underLimit : false;
            case 1:
                String typeArg = String.valueOf(2);
                String statusArg = String.valueOf(2);
                // Gives true only when at least one row of type 2, not in status 2, has a record
                // newer than its last view. A count of 0 gives false.
                return DatabaseUtils.queryNumEntries(repository.dbHelper.getReadableDatabase(), "collections", "type = ? AND status != ? AND last_record_timestamp > last_viewed_timestamp", new String[]{typeArg, statusArg}) <= (long) 0 ? false : hasUnviewed;
            case 2:
                // Unlike the default branch, this one leaves the cursor open, so closing it falls
                // to the caller.
                return new CollectionRowCursor(repository.queryCollectionsOfExtraTypes());
            default:
                Cursor cursor = repository.queryCollectionsByStatus(false);
                JSONArray statuses = new JSONArray();
                JSONObject result = new JSONObject();
                CollectionRowCursor holder = new CollectionRowCursor(cursor);

                // close runs in finally, even if getItem or collectionToJson throws partway
                // through the loop.
                try {
                    int count = holder.getCount();
                    for (int index = 0; index < count; ++index) {
                        statuses.put(SyncManager.collectionToJson(holder.getItem(index)));
                    }
                } finally {
                    holder.close();
                }
                // An empty cursor still yields the key, holding an empty array. Entries follow
                // cursor order.
                result.put("collectionsStatuses", statuses);
                return result;
        }
    }
}

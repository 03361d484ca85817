/*
 * Runnable that performs one write on the store's database, chosen by the action byte. Action 0
 * empties history_new. Action 1 sets status to 1 and blanks server_id on every row of collections
 * and collection_records. Any other value removes collections of type 2 or 3 with their records,
 * then removes rows whose status is 2 from both tables.
 */
package unnamed;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

public final class DatabaseTask implements Runnable {
    public final byte action;
    public final DatabaseManager store;

    public DatabaseTask(DatabaseManager sqliteHistoryStore, byte b) {
        this.action = b;
        this.store = sqliteHistoryStore;
    }

    @Override
    public final void run() {
        byte action = this.action;
        DatabaseManager sqliteHistoryStore = this.store;
        switch (action) {
            case 0:
                // A null where clause deletes every row of the table.
                sqliteHistoryStore.dbHelper.getWritableDatabase().delete("history_new", null, null);
                return;
            case 1:
                SQLiteDatabase writableDatabase = sqliteHistoryStore.dbHelper.getWritableDatabase();
                ContentValues contentValues = new ContentValues();
                Integer status = 1;
                contentValues.put("status", status);
                contentValues.put("server_id", "");
                // A null selection updates all rows, not just those already synced.
                writableDatabase.update("collections", contentValues, null, null);
                ContentValues contentValues2 = new ContentValues();
                contentValues2.put("status", status);
                contentValues2.put("server_id", "");
                writableDatabase.update("collection_records", contentValues2, null, null);
                return;
            default:
                SQLiteDatabase writableDatabase2 = sqliteHistoryStore.dbHelper.getWritableDatabase();
                String[] strArr = {String.valueOf(2), String.valueOf(3)};
                // Records go first because the subquery looks up their parent ids in collections;
                // deleting collections first would leave the matching records behind.
                writableDatabase2.delete("collection_records", "collection_id IN (SELECT _id FROM collections WHERE type IN (?, ?))", strArr);
                writableDatabase2.delete("collections", "type IN (?, ?)", strArr);
                SQLiteDatabase writableDatabase3 = sqliteHistoryStore.dbHelper.getWritableDatabase();
                // This second pass is separate from the type-based delete and also catches records
                // whose own status is 2.
                writableDatabase3.delete("collections", "status = ?", new String[]{String.valueOf(2)});
                writableDatabase3.delete("collection_records", "status = ?", new String[]{String.valueOf(2)});
                return;
        }
    }
}

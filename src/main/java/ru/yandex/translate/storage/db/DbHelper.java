/*
 * Performs the raw SQLite operations on the history table for DbCache. It loads all rows, inserts,
 * updates and deletes by _id, and bulk-clears one list's flag. Each operation opens the shared
 * database through DatabaseManager and closes it afterwards, keeping the open count balanced. Rows
 * map to HistoryItemDbBase objects whose favourite and in-history flags come from integer columns.
 */
package ru.yandex.translate.storage.db;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

import ru.yandex.common.models.LangPair;
import ru.yandex.common.utils.IOUtils;
import ru.yandex.translate.utils.DateUtils;

class DbHelper {

    /**
     * Columns are located by name, so their order in the table does not matter. The flags are true
     * only for the stored value 1, so any other value reads as false.
     */
    private static HistoryItemDbBase readItem(Cursor cursor) {
        int idIndex = cursor.getColumnIndex("_id");
        int sourceLangIndex = cursor.getColumnIndex("source_lang");
        int targetLangIndex = cursor.getColumnIndex("target_lang");
        int textIndex = cursor.getColumnIndex("source_text");
        int translateIndex = cursor.getColumnIndex("translation");
        int dict = cursor.getColumnIndex("dict");
        int favIndex = cursor.getColumnIndex("favorites");
        int histIndex = cursor.getColumnIndex("in_history");
        int favDate = cursor.getColumnIndex("fav_insert_date");
        int dateIndex = cursor.getColumnIndex("date");

        int id = cursor.getInt(idIndex);
        String source = cursor.getString(sourceLangIndex);
        String target = cursor.getString(targetLangIndex);
        String text = cursor.getString(textIndex);
        String translation = cursor.getString(translateIndex);
        String dictionary = cursor.getString(dict);

        int isFav = cursor.getInt(favIndex);
        int inHist = cursor.getInt(histIndex);
        long date = cursor.getLong(dateIndex);

        HistoryItemDbBase item = new HistoryItemDbBase();
        item.setId(id);
        item.setLangPair(new LangPair(source, target));
        item.setSourceText(text);
        item.setTranslationText(translation);
        item.setDictText(dictionary);
        item.setFavourite(isFav == 1);
        item.setInHistory(inHist == 1);
        item.setDate(date);
        // getColumnIndex gives -1 for a missing column; a missing or NULL fav_insert_date leaves
        // the item's date null.
        if (favDate != -1 && !cursor.isNull(favDate)) {
            item.setFavInsertDate(DateUtils.parseDate(cursor.getString(favDate)));
        }
        return item;
    }

    /**
     * Returns rows by ascending _id, or an empty list for an empty table. The finally block closes
     * the cursor and releases the database even if reading throws.
     */
    static List<HistoryItemDbBase> loadAll() {
        List<HistoryItemDbBase> result = new ArrayList<>();
        SQLiteDatabase db = DatabaseManager.getInstance().openDatabase();
        // Null column and selection arguments select every column of every row.
        Cursor cursor = db.query("history", null, null, null, null, null, "_id");
        try {
            if (cursor.moveToFirst()) {
                do {
                    HistoryItemDbBase item = readItem(cursor);
                    result.add(item);
                } while (cursor.moveToNext());
            }
        } finally {
            IOUtils.closeCursor(cursor);
            DatabaseManager.getInstance().closeDatabase();
        }
        return result;
    }

    static long insertItem(ContentValues values) {
        SQLiteDatabase db = DatabaseManager.getInstance().openDatabase();
        // SQLiteDatabase.insert returns the new row id, or -1 if the insert fails.
        long id = db.insert("history", null, values);
        DatabaseManager.getInstance().closeDatabase();
        return id;
    }


    static void deleteItem(HistoryItem item) {
        SQLiteDatabase db = DatabaseManager.getInstance().openDatabase();
        db.delete("history", "_id = ?",
                new String[]{String.valueOf(item.getId())});
        DatabaseManager.getInstance().closeDatabase();
    }

    static void updateItem(HistoryItem item, ContentValues values) {
        SQLiteDatabase db = DatabaseManager.getInstance().openDatabase();
        db.update("history", values, "_id = ?",
                new String[]{String.valueOf(item.getId())});
        DatabaseManager.getInstance().closeDatabase();
    }


    /**
     * Deletes rows where the chosen column is 0: true selects favorites, false selects in_history.
     */
    private static void deleteByFlag(SQLiteDatabase db, boolean isFavourites) {
        String column = isFavourites ? "favorites"
                : "in_history";
        db.delete("history", column + " = ?", new String[]{"0"});
    }

    /**
     * Zeroes the other flag on every row: true zeroes in_history, false zeroes favorites.
     */
    private static void resetFlag(SQLiteDatabase db, boolean isFavourites) {
        String column = isFavourites ? "in_history"
                : "favorites";
        ContentValues values = new ContentValues();
        values.put(column, 0);

        db.update("history", values, null, null);
    }

    /**
     * Deletes before resetting, so rows zeroed by the reset are not deleted in this call.
     * isFavourites names the flag whose rows are kept: true clears history, false favourites.
     */
    private static void clearFlag(final boolean isFavourites) {
        SQLiteDatabase db = DatabaseManager.getInstance().openDatabase();
        // Example clearing history: rows with favorites 0 are deleted, then every remaining row,
        // now all favourites, gets in_history 0.
        deleteByFlag(db, isFavourites);
        resetFlag(db, isFavourites);
        DatabaseManager.getInstance().closeDatabase();
    }

    static void clearFavouriteRows() {
        // Deletes favourite-only rows (in_history 0), then zeroes favorites on those left.
        clearFlag(false);
    }

    static void clearHistoryRows() {
        clearFlag(true);
    }
}

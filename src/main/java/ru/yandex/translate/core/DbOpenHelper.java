package ru.yandex.translate.core;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Opens the older translation history database. Its one table, "history", holds the columns that
 * HistoryModel reads and writes; _id is the row id that items are deleted by.
 */
public class DbOpenHelper extends SQLiteOpenHelper {
    // GUESS: the file name and version are in no file; HistoryModel only needs the table.
    private static final String DB_NAME = "history.db";
    private static final int DB_VERSION = 1;

    public DbOpenHelper(Context context) {
        super(context, DB_NAME, null, DB_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Column types follow HistoryModel: texts and codes as strings, date as epoch milliseconds.
        db.execSQL("CREATE TABLE history ("
                + "_id INTEGER PRIMARY KEY AUTOINCREMENT, "
                + "source_text TEXT, "
                + "translation TEXT, "
                + "dict TEXT, "
                + "source_lang TEXT, "
                + "target_lang TEXT, "
                + "date INTEGER)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Only version 1 exists, so there is nothing to migrate.
    }
}

/*
 * Creates and migrates the SQLite "translate" database, which holds a single history table. Each
 * row carries a favorites flag and an in_history flag, so one row can serve both lists. onCreate
 * builds the current version-4 schema, and onUpgrade adds the columns that older versions lack.
 */
package ru.yandex.translate.storage.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class DatabaseHelper extends SQLiteOpenHelper {

    private static final String DATABASE_NAME = "translate";

    private static final int DATABASE_VERSION = 4;

    public DatabaseHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase) {
        // "if not exists" makes a repeated call harmless. fav_insert_date holds the formatted text
        // that DateUtils produces.
        sqLiteDatabase.execSQL("create table if not exists history ( " +
                "_id integer primary key autoincrement, " +
                "source_text TEXT, " +
                "translation TEXT, " +
                "dict TEXT, " +
                "target_lang TEXT, " +
                "source_lang TEXT, " +
                "favorites integer, " +
                "in_history integer, " +
                "fav_insert_date TIMESTAMP, " +
                "date integer)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, final int oldVersion, final int newVersion) {
        // Returns without changes unless the version moves to a higher number.
        if (newVersion <= oldVersion) return;

        // Version 1 falls through to 3, so it gains all three columns while 3 gains only
        // fav_insert_date; 2 matches no case. Old rows default to in history and not favourite.
        switch (oldVersion) {
            case 1:
                db.execSQL("ALTER TABLE history ADD COLUMN favorites INTEGER DEFAULT 0");
                db.execSQL("ALTER TABLE history ADD COLUMN in_history INTEGER DEFAULT 1");
                //fall through
            case 3:
                db.execSQL("ALTER TABLE history ADD COLUMN fav_insert_date TIMESTAMP DEFAULT NULL");

        }
    }

}

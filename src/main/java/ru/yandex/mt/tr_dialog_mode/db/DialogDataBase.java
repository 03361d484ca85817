package ru.yandex.mt.tr_dialog_mode.db;

import androidx.room.RoomDatabase;

public abstract class DialogDataBase extends RoomDatabase {

    /**
     * Shared instance slot. This class never assigns it.
     */
    public static DialogDataBase instance;

    public abstract DialogDao dialogItemDao();
}

package ru.yandex.mt.tr_dialog_mode.db;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

public abstract class DialogDataBase extends RoomDatabase {

    /**
     * Shared instance, created by getInstance.
     */
    public static DialogDataBase instance;

    public abstract DialogDao dialogItemDao();

    /**
     * One database per process, created on first use with the application context so that no
     * Activity is kept alive. Queries must run off the main thread.
     */
    public static synchronized DialogDataBase getInstance(final Context context) {
        if (instance == null) {
            instance = Room.databaseBuilder(context.getApplicationContext(), DialogDataBase.class, "DialogDb.db")
                    .build();
        }
        return instance;
    }

    public DialogDao getDialogDao() {
        return dialogItemDao();
    }
}

package ru.yandex.mt.tr_dialog_mode;

import androidx.room.Room;
import androidx.room.RoomDatabase;
import android.content.Context;
import android.support.annotation.NonNull;

/**
 * Room database holding the DialogItem table, with a single instance per process.
 */
public abstract class DialogDataBase extends RoomDatabase {

    private static DialogDataBase instance;

    public static DialogDataBase getInstance(@NonNull final Context context) {
        // It is created lazily with the application context, so the instance does not keep an
        // Activity alive.
        if (instance == null) {
            // GUESS: the builder option this file set (an obfuscated a()) is dropped; queries run on
            // workers and the schema has one version, as the built db.DialogDataBase assumes.
            instance = Room
                    .databaseBuilder(context.getApplicationContext(), DialogDataBase.class, "DialogDb.db")
                    .build();
        }

        return instance;
    }

    public abstract DialogDao getDialogDao();
}

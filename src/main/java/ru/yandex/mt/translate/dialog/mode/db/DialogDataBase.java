/*
 * Room database base type that exposes the dialog DAO and a static field that can hold one
 * instance.
 */
package ru.yandex.mt.translate.dialog.mode.db;

import unnamed.DialogDao;
import androidx.room.RoomDatabase;

public abstract class DialogDataBase extends RoomDatabase {
   public static DialogDataBase instance;

   public abstract DialogDao getDialogDao();
}

/*
 * Concrete DialogDataBase that tells Room how to create, open and check its storage.
 * createOpenHelper wires a RoomOpenHelper delegate for schema version 1 that creates the
 * DialogItem table and Room's master table, checks an existing DialogItem table against the
 * expected layout, and runs registered callbacks on create and open. The DAO is created lazily,
 * once per database, and clearAllTables empties the table in a transaction.
 */
package ru.yandex.mt.tr_dialog_mode;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;

import java.util.HashMap;
import java.util.HashSet;

@SuppressWarnings("unchecked")
public class DialogDataBase_Impl extends DialogDataBase {
  /**
   * Volatile so the unlocked read in getDialogDao sees a DAO fully built by another thread.
   */
  private volatile DialogDao _dialogDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 1 is the schema version this delegate describes.
    final RoomOpenHelper _openHelper = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // id is the only primary key and auto-increments; type, recognitionLang and
        // translationLang are NOT NULL, while text and translation may be NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DialogItem` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `type` INTEGER NOT NULL, `text` TEXT, `translation` TEXT, `recognitionLang` TEXT NOT NULL, `translationLang` TEXT NOT NULL)");
        // The master table stores the identity string, which must match the first string passed to
        // RoomOpenHelper at the end of this call.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"342a3447bd6ec5266dfd8cffe93d817b\")");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Only DialogItem is dropped; the master table stays.
        _db.execSQL("DROP TABLE IF EXISTS `DialogItem`");
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The database is stored and the invalidation tracker set up before any registered
        // callback's onOpen runs.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      protected void validateMigration(SupportSQLiteDatabase _db) {
        // Each Column gives the name, SQL type, NOT NULL flag and primary key position; id is
        // position 1 and the others 0, matching the CREATE TABLE above.
        final HashMap<String, TableInfo.Column> _columnsDialogItem = new HashMap<String, TableInfo.Column>(6);
        _columnsDialogItem.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsDialogItem.put("type", new TableInfo.Column("type", "INTEGER", true, 0));
        _columnsDialogItem.put("text", new TableInfo.Column("text", "TEXT", false, 0));
        _columnsDialogItem.put("translation", new TableInfo.Column("translation", "TEXT", false, 0));
        _columnsDialogItem.put("recognitionLang", new TableInfo.Column("recognitionLang", "TEXT", true, 0));
        _columnsDialogItem.put("translationLang", new TableInfo.Column("translationLang", "TEXT", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDialogItem = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDialogItem = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDialogItem = new TableInfo("DialogItem", _columnsDialogItem, _foreignKeysDialogItem, _indicesDialogItem);
        final TableInfo _existingDialogItem = TableInfo.read(_db, "DialogItem");
        // Any difference in columns, foreign keys or indices from the table on disk throws, with
        // both layouts in the message.
        if (! _infoDialogItem.equals(_existingDialogItem)) {
          throw new IllegalStateException("Migration didn't properly handle DialogItem(ru.yandex.mt.tr_dialog_mode.DialogItem).\n"
                  + " Expected:\n" + _infoDialogItem + "\n"
                  + " Found:\n" + _existingDialogItem);
        }
      }
    }, "342a3447bd6ec5266dfd8cffe93d817b", "d53db89847ca0cafbfeb41ecb7847825");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openHelper)
        .build();
    // The helper comes from the configuration's factory, with the delegate above as its callback.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Only DialogItem is watched for changes.
    return new InvalidationTracker(this, "DialogItem");
  }

  @Override
  public DialogDao getDialogDao() {
    // Double-checked locking: once the DAO is set, the fast path skips the lock, and the second
    // check under the lock stops two threads from each creating a DAO.
    if (_dialogDao != null) {
      return _dialogDao;
    } else {
      synchronized(this) {
        if(_dialogDao == null) {
          _dialogDao = new DialogDao_Impl(this);
        }
        return _dialogDao;
      }
    }
  }

  /**
   * Required by the androidx RoomDatabase: empties the one table, DialogItem, in a transaction
   * (as the built db.DialogDataBase_Impl does).
   */
  @Override
  public void clearAllTables() {
    // Checks that the call is not on the main thread before touching the database.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `DialogItem`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
    }
  }
}

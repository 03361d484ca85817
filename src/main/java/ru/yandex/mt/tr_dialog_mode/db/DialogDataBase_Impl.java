/*
 * Room database implementation for the single DialogItem table at schema version 1.
 * createOpenHelper wraps a RoomOpenHelper delegate that creates the table on first open, checks
 * its columns on later opens, and on each open stores the database and starts invalidation
 * tracking before user callbacks run. createInvalidationTracker makes DialogItem the only observed
 * table. dialogItemDao hands out one lazily built DialogDao_Impl shared by all callers, and
 * clearAllTables deletes every row inside a transaction off the main thread.
 */
package ru.yandex.mt.tr_dialog_mode.db;

import android.content.Context;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

public final class DialogDataBase_Impl extends DialogDataBase {
    /**
     * Volatile so a thread that skips the lock in dialogItemDao still sees a fully constructed
     * DAO.
     */
    public volatile DialogDao_Impl _dialogDao;

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        // No shadow tables or views exist, so both maps are empty and only changes to DialogItem
        // reach observers.
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "DialogItem");
    }

    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        // The delegate's 1 is the schema version; the two strings after the delegate are the
        // identity and legacy hashes that RoomOpenHelper checks against room_master_table.
        final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
            @Override
            public final void createAllTables(SupportSQLiteDatabase _db) {
                // Only id is generated; type and both language columns must be non-null on insert,
                // while text and translation may be null.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `DialogItem` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `type` INTEGER NOT NULL, `text` TEXT, `translation` TEXT, `recognitionLang` TEXT NOT NULL, `translationLang` TEXT NOT NULL)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // Records the identity hash that later opens compare, so a changed schema is
                // detected when the database is opened.
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '342a3447bd6ec5266dfd8cffe93d817b')");
            }

            @Override
            public final void dropAllTables(SupportSQLiteDatabase _db) {
                _db.execSQL("DROP TABLE IF EXISTS `DialogItem`");
                if (DialogDataBase_Impl.this.mCallbacks != null) {
                    int _size = DialogDataBase_Impl.this.mCallbacks.size();
                    for (int _i = 0; _i < _size; _i++) {
                        Objects.requireNonNull(DialogDataBase_Impl.this.mCallbacks.get(_i));
                    }
                }
            }

            @Override
            public final void onCreate(SupportSQLiteDatabase _db) {
                if (DialogDataBase_Impl.this.mCallbacks != null) {
                    int _size = DialogDataBase_Impl.this.mCallbacks.size();
                    for (int _i = 0; _i < _size; _i++) {
                        Objects.requireNonNull(DialogDataBase_Impl.this.mCallbacks.get(_i));
                    }
                }
            }

            @Override
            public final void onOpen(SupportSQLiteDatabase _db) {
                // The database reference and invalidation tracker are set before callbacks run, so
                // a callback's onOpen can already issue tracked queries.
                DialogDataBase_Impl.this.mDatabase = _db;
                DialogDataBase_Impl.this.internalInitInvalidationTracker(_db);
                if (DialogDataBase_Impl.this.mCallbacks != null) {
                    int _size = DialogDataBase_Impl.this.mCallbacks.size();
                    for (int _i = 0; _i < _size; _i++) {
                        DialogDataBase_Impl.this.mCallbacks.get(_i).onOpen(_db);
                    }
                }
            }

            @Override
            public final void onPostMigrate(SupportSQLiteDatabase _db) {
            }

            @Override
            public final void onPreMigrate(SupportSQLiteDatabase _db) {
                // Room's FTS sync triggers are removed before any migration alters tables.
                DBUtil.dropFtsSyncTriggers(_db);
            }

            @Override
            public final RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
                // Each Column gives name, SQL type, not-null flag, primary-key position and
                // default; id is the only key column, at position 1, matching the CREATE
                // statement.
                final HashMap<String, TableInfo.Column> _columnsDialogItem = new HashMap<String, TableInfo.Column>(6);
                _columnsDialogItem.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                _columnsDialogItem.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, 1));
                _columnsDialogItem.put("text", new TableInfo.Column("text", "TEXT", false, 0, null, 1));
                _columnsDialogItem.put("translation", new TableInfo.Column("translation", "TEXT", false, 0, null, 1));
                _columnsDialogItem.put("recognitionLang", new TableInfo.Column("recognitionLang", "TEXT", true, 0, null, 1));
                _columnsDialogItem.put("translationLang", new TableInfo.Column("translationLang", "TEXT", true, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysDialogItem = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesDialogItem = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoDialogItem = new TableInfo("DialogItem", _columnsDialogItem, _foreignKeysDialogItem, _indicesDialogItem);
                final TableInfo _existingDialogItem = TableInfo.read(_db, "DialogItem");
                // Any difference in columns, keys or indices from the table on disk yields an
                // invalid result whose message shows the expected and found definitions.
                if (! _infoDialogItem.equals(_existingDialogItem)) {
                    return new RoomOpenHelper.ValidationResult(false, "DialogItem(ru.yandex.mt.tr_dialog_mode.DialogItem).\n"
                            + " Expected:\n" + _infoDialogItem + "\n"
                            + " Found:\n" + _existingDialogItem);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "342a3447bd6ec5266dfd8cffe93d817b", "d53db89847ca0cafbfeb41ecb7847825");
        final Context _context = config.context;
        // A configuration without a context fails here, before any SQLite helper is built.
        if (_context == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
        // The helper gets the callback above with both boolean options off, and the configured
        // factory builds it.
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = new SupportSQLiteOpenHelper.Configuration(_context, config.name, _openCallback, false, false);
        return config.sqliteOpenHelperFactory.create((_sqliteConfig));
    }

    @Override
    public final List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        // No automatic migrations are declared.
        return Arrays.asList(new Migration[0]);
    }

    @Override
    public final Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        final HashSet<Class<? extends AutoMigrationSpec>> _specsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
        return _specsSet;
    }

    @Override
    public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        // DialogDao is mapped to an empty list because it needs no type converters.
        _typeConvertersMap.put(DialogDao.class, Collections.emptyList());
        return _typeConvertersMap;
    }

    /**
     * Room's RoomDatabase.clearAllTables: empties the one table, DialogItem, in a transaction.
     */
    @Override
    public final void clearAllTables() {
        // Throws on the main thread unless main-thread queries were allowed.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            _db.execSQL("DELETE FROM `DialogItem`");
            super.setTransactionSuccessful();
        } finally {
            // endTransaction runs even if the delete throws, and because setTransactionSuccessful
            // was then skipped, the delete is rolled back.
            super.endTransaction();
        }
    }

    @Override
    public final DialogDao dialogItemDao() {
        // Fast path without locking once the DAO exists; the second null check inside the lock
        // keeps two racing threads from building two instances.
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
}

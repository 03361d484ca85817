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

import l4.c0_2;
import l4.k_2;
import l4.p;

import n4.e_2;

import storage.DialogDao;
import storage.DialogDaoImpl;

public final class DialogDataBase_Impl extends DialogDataBase {
    /**
     * volatile is needed for the double-checked lock in dialogItemDao, so other threads never see
     * a half-built DAO.
     */
    public volatile DialogDaoImpl _dialogDao;

    @Override
    public final p d() {
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        return new p(this, _shadowTablesMap, _viewTables, "DialogItem");
    }

    @Override
    public final p4.b_2 e(k_2 config) {
        // The first hash passed here must equal the identity hash written into room_master_table.
        // Change the DialogItem schema, the CREATE statement and the column checks together.
        final c0_2 _openCallback = new c0_2(config, new c0_2.a_2(1) {
            // Creates the table and keeps a single identity row: INSERT OR REPLACE on a fixed id
            // overwrites that row instead of adding another.
            @Override
            public final void a(p4.a_2 _db) {
                ((q4.a_2) _db).p("CREATE TABLE IF NOT EXISTS `DialogItem` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `type` INTEGER NOT NULL, `text` TEXT, `translation` TEXT, `recognitionLang` TEXT NOT NULL, `translationLang` TEXT NOT NULL)");
                ((q4.a_2) _db).p("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                ((q4.a_2) _db).p("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '342a3447bd6ec5266dfd8cffe93d817b')");
            }

            // Drops the DialogItem table, and with it every stored dialog item.
            @Override
            public final void b(p4.a_2 _db) {
                ((q4.a_2) _db).p("DROP TABLE IF EXISTS `DialogItem`");
                if (DialogDataBase_Impl.this.g != null) {
                    int _size = DialogDataBase_Impl.this.g.size();
                    for (int _i = 0; _i < _size; _i++) {
                        Objects.requireNonNull(DialogDataBase_Impl.this.g.get(_i));
                    }
                }
            }

            @Override
            public final void c() {
                if (DialogDataBase_Impl.this.g != null) {
                    int _size = DialogDataBase_Impl.this.g.size();
                    for (int _i = 0; _i < _size; _i++) {
                        Objects.requireNonNull(DialogDataBase_Impl.this.g.get(_i));
                    }
                }
            }

            @Override
            public final void d(p4.a_2 _db) {
                DialogDataBase_Impl.this.a = _db;
                DialogDataBase_Impl.this.l(_db);
                if (DialogDataBase_Impl.this.g != null) {
                    int _size = DialogDataBase_Impl.this.g.size();
                    for (int _i = 0; _i < _size; _i++) {
                        DialogDataBase_Impl.this.g.get(_i).a(_db);
                    }
                }
            }

            @Override
            public final void e() {
            }

            @Override
            public final void f(p4.a_2 _db) {
                n4.c_2.a(_db);
            }

            // Checks the on-disk table against the expected six columns. id is primary key
            // position 1 and the others 0. text and translation may be null, while both language
            // columns are NOT NULL, as in the CREATE statement. A mismatch returns false with the
            // expected and found schemas.
            @Override
            public final c0_2.b_2 g(p4.a_2 _db) {
                final HashMap<String, e_2.a_2> _columnsDialogItem = new HashMap<String, e_2.a_2>(6);
                _columnsDialogItem.put("id", new e_2.a_2("id", "INTEGER", true, 1, null, 1));
                _columnsDialogItem.put("type", new e_2.a_2("type", "INTEGER", true, 0, null, 1));
                _columnsDialogItem.put("text", new e_2.a_2("text", "TEXT", false, 0, null, 1));
                _columnsDialogItem.put("translation", new e_2.a_2("translation", "TEXT", false, 0, null, 1));
                _columnsDialogItem.put("recognitionLang", new e_2.a_2("recognitionLang", "TEXT", true, 0, null, 1));
                _columnsDialogItem.put("translationLang", new e_2.a_2("translationLang", "TEXT", true, 0, null, 1));
                final HashSet<e_2.b_2> _foreignKeysDialogItem = new HashSet<e_2.b_2>(0);
                final HashSet<e_2.d_2> _indicesDialogItem = new HashSet<e_2.d_2>(0);
                final e_2 _infoDialogItem = new e_2("DialogItem", _columnsDialogItem, _foreignKeysDialogItem, _indicesDialogItem);
                final e_2 _existingDialogItem = e_2.a(_db, "DialogItem");
                if (! _infoDialogItem.equals(_existingDialogItem)) {
                    return new c0_2.b_2(false, "DialogItem(ru.yandex.mt.tr_dialog_mode.DialogItem).\n"
                            + " Expected:\n" + _infoDialogItem + "\n"
                            + " Found:\n" + _existingDialogItem);
                }
                return new c0_2.b_2(true, null);
            }
        }, "342a3447bd6ec5266dfd8cffe93d817b", "d53db89847ca0cafbfeb41ecb7847825");
        final Context _context = config.b;
        // Opening fails early with no context, before any SQLite helper is built.
        if (_context == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
        final p4.b_2.b_3 _sqliteConfig = new p4.b_2.b_3(_context, config.c, _openCallback, false);
        return config.a.a((_sqliteConfig));
    }

    @Override
    public final List f() {
        return Arrays.asList(new m4.b_2[0]);
    }

    @Override
    public final Set<Class<? extends m4.a_2>> g() {
        final HashSet<Class<? extends m4.a_2>> _specsSet = new HashSet<Class<? extends m4.a_2>>();
        return _specsSet;
    }

    @Override
    public final Map<Class<?>, List<Class<?>>> h() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        // DialogDao is registered with no type converters.
        _typeConvertersMap.put(DialogDao.class, Collections.emptyList());
        return _typeConvertersMap;
    }

    /**
     * Lazily builds at most one DAO per database object. The first check skips the lock once it
     * exists.
     */
    @Override
    public final DialogDao dialogItemDao() {
        if (_dialogDao != null) {
            return _dialogDao;
        } else {
            synchronized(this) {
                if(_dialogDao == null) {
                    _dialogDao = new DialogDaoImpl(this);
                }
                return _dialogDao;
            }
        }
    }
}

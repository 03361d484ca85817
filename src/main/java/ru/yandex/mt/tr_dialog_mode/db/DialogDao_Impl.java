/*
 * Stores and reads DialogItem rows through a RoomDatabase. The constructor builds one insertion
 * adapter and one shared DELETE statement on the same database; insert and deleteAll run these
 * inside transactions, and getAll runs a new SELECT and rebuilds each item column by column from
 * the cursor. Every method ends its transaction or frees its cursor, statement or query in a
 * finally block, so a call that throws leaves none of them held.
 */
package ru.yandex.mt.tr_dialog_mode.db;

import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

import ru.yandex.mt.tr_dialog_mode.DialogItem;

@SuppressWarnings("unchecked")
public class DialogDao_Impl implements DialogDao {
  /**
   * The one database that the adapter, the delete statement and getAll all use.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfDialogItem;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public DialogDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDialogItem = new EntityInsertionAdapter<DialogItem>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) writes NULL into id when the item's id is 0, and the given id otherwise. OR
        // ABORT makes a constraint conflict throw, and insert's transaction then undoes the rows
        // already written in that call.
        return "INSERT OR ABORT INTO `DialogItem`(`id`,`type`,`text`,`translation`,`recognitionLang`,`translationLang`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DialogItem value) {
        // Positions 1 to 6 follow the column order in createQuery, so a new column must be added
        // to both in the same place.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getType());
        // Each string field is checked for null first, so a missing value is stored as SQL NULL
        // through bindNull and never reaches bindString.
        if (value.getText() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getText());
        }
        if (value.getTranslation() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTranslation());
        }
        if (value.getRecognitionLang() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getRecognitionLang());
        }
        if (value.getTranslationLang() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getTranslationLang());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // SQLite ignores case in table names, so dialogitem is the same table as `DialogItem` in
        // the insert.
        final String _query = "DELETE FROM dialogitem";
        return _query;
      }
    };
  }

  @Override
  public void insert(List<DialogItem> items) {
    // The adapter call sits in try/finally so endTransaction() runs even when an insert throws,
    // and then setTransactionSuccessful() is skipped.
    __db.beginTransaction();
    try {
      // The adapter binds and runs the statement once for each item, in list order. An empty list
      // writes no rows and still commits.
      __insertionAdapterOfDialogItem.insert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    // The statement is taken before the try, and is released in the finally only after
    // endTransaction().
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public List<DialogItem> getAll() {
    final String _sql = "SELECT * FROM dialogitem";
    // The query takes no bind arguments, hence the count of 0.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Each column index is looked up once by name before any row is read. A missing column makes
      // getColumnIndexOrThrow throw IllegalArgumentException.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
      final int _cursorIndexOfText = _cursor.getColumnIndexOrThrow("text");
      final int _cursorIndexOfTranslation = _cursor.getColumnIndexOrThrow("translation");
      final int _cursorIndexOfRecognitionLang = _cursor.getColumnIndexOrThrow("recognitionLang");
      final int _cursorIndexOfTranslationLang = _cursor.getColumnIndexOrThrow("translationLang");
      // The list is sized to the row count, so an empty table gives an empty list, never null.
      final List<DialogItem> _result = new ArrayList<DialogItem>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final DialogItem _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        final String _tmpText;
        // getString gives null for a NULL cell, so a field that was written with bindNull comes
        // back as null.
        _tmpText = _cursor.getString(_cursorIndexOfText);
        final String _tmpTranslation;
        _tmpTranslation = _cursor.getString(_cursorIndexOfTranslation);
        final String _tmpRecognitionLang;
        _tmpRecognitionLang = _cursor.getString(_cursorIndexOfRecognitionLang);
        final String _tmpTranslationLang;
        _tmpTranslationLang = _cursor.getString(_cursorIndexOfTranslationLang);
        // The argument order must match the DialogItem constructor: id, type, text, translation,
        // recognitionLang, translationLang.
        _item = new DialogItem(_tmpId,_tmpType,_tmpText,_tmpTranslation,_tmpRecognitionLang,_tmpTranslationLang);
        _result.add(_item);
      }
      return _result;
    } finally {
      // This also runs when mapping a row throws. The cursor is closed before the query object is
      // released.
      _cursor.close();
      _statement.release();
    }
  }
}

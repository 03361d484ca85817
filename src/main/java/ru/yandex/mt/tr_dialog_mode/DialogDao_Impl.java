/*
 * Implements DialogDao over a RoomDatabase with SQL against the DialogItem table. insert binds
 * each item into a prepared INSERT through an EntityInsertionAdapter, clear runs one reusable
 * DELETE statement, and getAll maps every cursor row back into a DialogItem. Both writes run
 * inside their own transaction, and each acquired statement or cursor is released in a finally
 * block.
 */
package ru.yandex.mt.tr_dialog_mode;

import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
public class DialogDao_Impl implements DialogDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfDialogItem;

  private final SharedSQLiteStatement __preparedStmtOfClear;

  public DialogDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDialogItem = new EntityInsertionAdapter<DialogItem>(__db) {
      @Override
      public String createQuery() {
        // nullif turns a bound id of 0 into NULL, so SQLite assigns a fresh AUTOINCREMENT id; any
        // other id is stored as given, and if that id already exists OR ABORT makes the insert
        // fail.
        return "INSERT OR ABORT INTO `DialogItem`(`id`,`type`,`text`,`translation`,`recognitionLang`,`translationLang`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DialogItem value) {
        // Positions 1 to 6 follow the column order of the INSERT above.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getType());
        // Null strings are bound as NULL; the table declares recognitionLang and translationLang
        // NOT NULL, so a null in either of those makes the insert fail.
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
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM dialogitem";
        return _query;
      }
    };
  }

  @Override
  public void insert(List<DialogItem> items) {
    // All items go in one transaction: if any insert throws, setTransactionSuccessful is skipped
    // and endTransaction rolls the whole batch back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfDialogItem.insert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void clear() {
    // The shared statement is acquired before the transaction and released only after
    // endTransaction, so it is free again for the next clear.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClear.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClear.release(_stmt);
    }
  }

  @Override
  public List<DialogItem> getAll() {
    final String _sql = "SELECT * FROM dialogitem";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column indices are looked up once by name before the loop; a missing column throws
      // IllegalArgumentException.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
      final int _cursorIndexOfText = _cursor.getColumnIndexOrThrow("text");
      final int _cursorIndexOfTranslation = _cursor.getColumnIndexOrThrow("translation");
      final int _cursorIndexOfRecognitionLang = _cursor.getColumnIndexOrThrow("recognitionLang");
      final int _cursorIndexOfTranslationLang = _cursor.getColumnIndexOrThrow("translationLang");
      // Presized to the row count; an empty table yields an empty list.
      final List<DialogItem> _result = new ArrayList<DialogItem>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final DialogItem _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final int type;
        type = _cursor.getInt(_cursorIndexOfType);
        final String text;
        text = _cursor.getString(_cursorIndexOfText);
        final String translation;
        translation = _cursor.getString(_cursorIndexOfTranslation);
        final String recognitionLang;
        recognitionLang = _cursor.getString(_cursorIndexOfRecognitionLang);
        final String translationLang;
        translationLang = _cursor.getString(_cursorIndexOfTranslationLang);
        _item = new DialogItem(_tmpId,type,text,translation,recognitionLang,translationLang);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the query released even if reading a row throws.
      _cursor.close();
      _statement.release();
    }
  }
}

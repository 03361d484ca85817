/*
 * Keeps translation history both in the SQLite "history" table and in an in-memory list, newest
 * first. The single instance loads every row on first use, through MainActivity.context. Each add
 * or delete writes to the database first and then changes the list the same way, so list positions
 * follow the order on screen.
 */
package ru.yandex.translate.models;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Pair;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;

import ru.yandex.translate.activities.MainActivity;
import ru.yandex.translate.core.DbOpenHelper;
import ru.yandex.translate.core.HistoryItemModel;
import ru.yandex.common.core.Lang;
import ru.yandex.translate.core.Languages;

public class HistoryModel {
  /**
   * Holder class: instance, and so the database load, is created only on the first call to
   * getInstance.
   */
  private static class HistoryHolder {
    private static final HistoryModel instance = new HistoryModel();
  }

  public static HistoryModel getInstance() {
    return HistoryHolder.instance;
  }

  /**
   * Static, so every reference to the model sees the same list.
   */
  private static ArrayList<HistoryItemModel> sourceHistoryItems;
  public ArrayList<HistoryItemModel> getSourceHistoryItems() {
    return sourceHistoryItems;
  }

  public void setSourceHistoryItems(ArrayList<HistoryItemModel> historyItems) {
    this.sourceHistoryItems = historyItems;
  }

  public HistoryModel() {
    setSourceHistoryItems(new ArrayList<HistoryItemModel>(getData(MainActivity.context)));
  }

  private ArrayList<HistoryItemModel> getData(Context ctx) {
    ArrayList<HistoryItemModel> data = new ArrayList<HistoryItemModel>();

    DbOpenHelper dbOpenHelper = new DbOpenHelper(ctx);
    SQLiteDatabase db = dbOpenHelper.getWritableDatabase();
    // Rows are read in ascending _id order; the list is reversed afterwards.
    Cursor c = db.query("history", new String[]{"rowid", "source_text",
            "translation", "dict", "source_lang", "target_lang", "date"},
            null, null, null, null,"_id");

    if (c.moveToFirst()) {
      do {
        // Indices 4 and 5 are source_lang and target_lang, turned into a code pair.
        Pair<String, String> item = new Pair<String, String>(c.getString(4), c.getString(5));
        data.add(new HistoryItemModel(c.getInt(0), c.getString(1), c.getString(2), c.getString(3), item));
      } while (c.moveToNext());
    }

    c.close();
    db.close();

    // Reversal puts the newest row at index 0, matching the order addHistoryItem keeps by
    // inserting at 0.
    Collections.reverse(data);

    return data;
  }

  /**
   * Does nothing for null text or translation, for text that is blank after trimming, or when
   * there is no current language pair. dict is stored as given and may be null.
   */
  public void addHistoryItem(Context ctx, String text, String translate, String dict) {

    if (text == null
            || translate == null
            || text.trim().length() == 0
            )
    {
      return;
    }

    text = text.trim();
    translate = translate.trim();
    Pair<Lang, Lang> mCurrentLang = Languages.getInstance().getCurrentLangPair();

    if (text.isEmpty()
            || translate.isEmpty()
            || mCurrentLang == null) {
      return;
    }

    // Removes an earlier entry with the same trimmed text and the same source and target codes, so
    // re-translating it moves it to the top. The text match is case-sensitive. The loop stops at
    // the first match, so at most one entry is removed.
    for (int i = 0; i < sourceHistoryItems.size(); i++) {
      HistoryItemModel item = sourceHistoryItems.get(i);
      if ((item.getName().equals(text) && item.getLangPair().first.equals(mCurrentLang.first.getCode()))
              && (item.getLangPair().second.equals(mCurrentLang.second.getCode())))
      {
        deleteHistoryItem(ctx, i);
        break;
      }
    }

    DbOpenHelper dbOpenHelper = new DbOpenHelper(ctx);
    SQLiteDatabase db = dbOpenHelper.getWritableDatabase();

    ContentValues cv = new ContentValues();

    Date date = new Date();
    long millisec = date.getTime();

    cv.put("source_text", text);
    cv.put("translation", translate);
    cv.put("dict", dict);
    cv.put("source_lang", mCurrentLang.first.getCode());
    cv.put("target_lang", mCurrentLang.second.getCode());
    cv.put("date", millisec);

    // The row id returned by insert becomes the id of the item in the list, which
    // deleteHistoryItem later uses to find the row.
    long id = db.insert("history", null, cv);
    db.close();

    HistoryItemModel newMap = new HistoryItemModel(
            id,
            text,
            translate,
            dict,
            new Pair<String, String>(mCurrentLang.first.getCode(), mCurrentLang.second.getCode()));

    sourceHistoryItems.add(0, newMap);
  }

  public void deleteAllHistoryItems(Context ctx) {
    // An empty list returns early without opening the database.
    if (getSourceHistoryItems().size() == 0) {
      return;
    }
    DbOpenHelper dbOpenHelper = new DbOpenHelper(ctx);
    SQLiteDatabase db = dbOpenHelper.getWritableDatabase();

    db.delete("history", null, null);
    db.close();
    sourceHistoryItems.clear();
  }

  /**
   * position is an index into the in-memory list; an index out of range makes get throw before
   * anything is deleted.
   */
  public void deleteHistoryItem(Context ctx, int position) {
    HistoryItemModel item = sourceHistoryItems.get(position);

    DbOpenHelper dbOpenHelper = new DbOpenHelper(ctx);
    SQLiteDatabase db = dbOpenHelper.getWritableDatabase();

    // The row is deleted first; the list entry at the same position is removed after.
    db.delete("history", "_id = " + item.getId(), null);
    db.close();

    sourceHistoryItems.remove(position);
  }

}

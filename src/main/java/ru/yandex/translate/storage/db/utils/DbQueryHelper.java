package ru.yandex.translate.storage.db.utils;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;

import ru.yandex.common.models.LangPair;
import ru.yandex.common.utils.IOUtils;
import ru.yandex.translate.core.favsync.domains.SyncRequestStatus;
import ru.yandex.translate.storage.db.models.HistoryItem;
import ru.yandex.translate.storage.db.models.HistoryRecord;
import ru.yandex.translate.utils.DateUtils;

/**
 * Контроллер базы данных для выполнения запросов (процедур)
 */
public class DbQueryHelper
{
    /**
     * Добавление записи в историю переводов
     *
     * @param contentValues список полей записи для ввода в БД
     * @return сигнатуру записи
     */
    static long insertHistory(SQLiteDatabase db, ContentValues contentValues)
    {
        // Returns the new row id, or -1 if SQLiteDatabase.insert could not add the row.
        return db.insert("history", null, contentValues);
    }

    /**
     * Обновление переведенного слова
     *
     * @param rowId сигнатура записи
     * @param contentValues список полей записи для замены в БД
     * @return количество обновленных записей
     */
    static int updateById(SQLiteDatabase db, long rowId, ContentValues contentValues)
    {
        // The id is bound as a string argument. The match is on _id only, with no flag checks.
        return updateRowById(db, String.valueOf(rowId), contentValues);
    }

    /**
     * Удаление записи из истории переводов по сигнатуре
     *
     * @param rowId сигнатура записи
     */
    static void deleteHistoryItem(SQLiteDatabase db, long rowId)
    {
        deleteById(db, String.valueOf(rowId));
    }

    /**
     * Удаление записи по сигнатуре
     *
     * @param rowId сигнатура записи
     * @return количество удаленных записей
     */
    private static int deleteById(SQLiteDatabase db, String rowId)
    {
        // Removes the row whatever its favorites and in_history flags are.
        return db.delete("history", "_id = ?", new String[]{rowId});
    }

    /**
     * Удаление только из избранного
     *
     * @param rowId сигнатура записи
     * @return true, если запись была удалена
     */
    static boolean deleteFavoriteOnly(SQLiteDatabase db, String rowId)
    {
        // Only a row that is a favorite and no longer in history is removed. A row still in
        // history stays, and the result is false.
        int deleted = db.delete("history",
                                "_id = ? AND favorites = ? AND in_history = ?",
                                new String[]{String.valueOf(rowId), "1", "0"});
        return deleted > 0;
    }

    /**
     * Удаление только из избранного по SyncId
     *
     * @param syncId Id записи на сервере синхронизации
     * @return true, если запись была удалена
     */
    static boolean deleteFavoriteOnlyByServerId(SQLiteDatabase db, String syncId)
    {
        // Same rule as deleteFavoriteOnly, but the row is matched by server id instead of _id.
        return db.delete("history",
                         "fav_sync_server_id = ? AND favorites = ? AND in_history = ?",
                         new String[]{syncId, "1", "0"}) > 0;
    }

    /**
     * The name DbHelper uses for deleteFavoriteOnlyByServerId.
     */
    static boolean deleteFavoriteByFavSyncServerId(SQLiteDatabase db, String syncId)
    {
        return deleteFavoriteOnlyByServerId(db, syncId);
    }

    /**
     * Обновляет только запись в БД по SyncId
     *
     * @param syncId Id записи на сервере синхронизации
     * @param val    ContentValues
     * @return количество обновленных записей
     */
    static int updateByFavSyncServerId(SQLiteDatabase db, String syncId, ContentValues val)
    {
        // Changes every row that carries this server id, whatever its flags.
        return db.update("history",
                         val,
                         "fav_sync_server_id = ?",
                         new String[]{syncId});
    }

    /**
     * Возвращает записи из БД по SyncId
     *
     * @param remoteSyncId Id записи на сервере синхронизации
     * @return курсор со столбцом _id найденных записей
     */
    static Cursor queryByFavSyncServerId(SQLiteDatabase db,String remoteSyncId)
    {
        return db.query("history",
                        new String[]{"_id"},
                        "fav_sync_server_id = ?",
                        new String[]{remoteSyncId},       //selectionArgs
                        null, null, "1");
    }

    /**
     * Выполняет запрос для получения всех записей из Избранного
     *
     * @return курсор с записями
     */
    static Cursor queryFavorites(SQLiteDatabase db)
    {
        // Returns favorites of every sync status, including rows marked DELETED, ordered by _id
        // ascending.
        return db.query("history",
                        null,
                        "favorites = ?",
                        new String[]{"1"},
                        null, null,
                        "_id");
    }

    /**
     * Выполняет запрос для получения активных записей из Избранного
     *
     * @return курсор с записями (статус != DELETED)
     */
    static Cursor queryActiveFavorites(SQLiteDatabase db)
    {
        // DELETED marks a favorite that was removed locally but is still kept as a row. Such rows
        // are left out here.
        return db.query("history",
                        null,
                        "favorites = ? AND fav_sync_status != ?",
                        new String[]{"1", String.valueOf(SyncRequestStatus.DELETED.getValue())},
                        null, null,
                        "_id");
    }

    /**
     * Подсчитывает активные записи Избранного
     *
     * @return количество записей (статус != DELETED)
     */
    static long countActiveFavorites(SQLiteDatabase db)
    {
        // Same filter as queryActiveFavorites, so the count equals the row count of that cursor.
        return DatabaseUtils.queryNumEntries(db, "history",
                                             "favorites = ? AND fav_sync_status != ?",
                                             new String[]{"1", String.valueOf(SyncRequestStatus.DELETED.getValue())});
    }

    /**
     * Upper bound on the number of rows returned by queryHistory.
     */
    private static final int MaxHistLimit = 1000;

    /**
     * Выполняет запрос для получения записей из Истории
     *
     * @return курсор с записями (не более {@link #MaxHistLimit})
     */
    static Cursor queryHistory(SQLiteDatabase db)
    {
        // Ordering by _id ascending with this limit keeps the 1000 rows with the lowest ids. Any
        // further history rows are not returned.
        return db.query("history",
                        null,
                        "in_history = ?",
                        new String[]{"1"},
                        null, null,
                        "_id",
                        String.valueOf(MaxHistLimit));
    }

    /**
     * Удаленная запись подлежит физическому удалению
     */
    static void resetDeletedFavorites(SQLiteDatabase db)
    {
        // Must run before the update below. It deletes DELETED favorites that are not in history.
        // If the update ran first, those rows would lose favorites = 1 and no longer match the
        // delete. They would then stay in the table with both flags at 0.
        deleteDeletedFavorites(db);
        // Сбрасываем значения для выборки
        ContentValues val = new ContentValues();
        // Rows that reach this update are DELETED favorites still in history. They remain as
        // history rows, with their favorite and sync state cleared.
        val.put("fav_sync_server_id", (String) null);
        val.put("favorites", 0);
        val.put("fav_sync_is", 0);
        val.put("fav_sync_status", SyncRequestStatus.IDLE.getValue());
        // favorites = 1 and fav_sync_status = DELETED
        db.update("history",
                  val,
                  "favorites = ? AND fav_sync_status = ?",
                  new String[]{"1", String.valueOf(SyncRequestStatus.DELETED.getValue())});
    }

    /**
     * Удаляет удаленные записи Избранного, которых нет в истории
     */
    private static void deleteDeletedFavorites(SQLiteDatabase db)
    {
        // Rows still in history are kept, so the history entry survives the removal of its
        // favorite.
        db.delete("history",
                  "favorites = ? AND " +
                          "in_history = ? AND " +
                          "fav_sync_status = ?",
                  new String[]{"1", "0", String.valueOf(SyncRequestStatus.DELETED.getValue())});
    }

    /**
     * Удаляет не избранные записи (исходя из favorite поля)
     */
    private static void deleteNonFavorites(SQLiteDatabase db)
    {
        // Matches on favorites only, so non-favorite rows are removed even when in_history is 0.
        db.delete("history",
                  "favorites = ?",
                  new String[]{"0"});
    }

    /**
     * Удаляет запись с заданным исходным текстом и парой языков
     *
     * @param rec Запись для удаления
     * @return Статус удаления
     */
    static boolean deleteRecord(SQLiteDatabase db, HistoryRecord rec)
    {
        // Matches text and language pair only. Every matching row is removed regardless of flags,
        // and true means at least one row was removed.
        return db.delete("history",
                         "source_text = ?" +
                                 " AND " +
                                 "source_lang = ?" +
                                 " AND " +
                                 "target_lang = ?",
                         new String[]{rec.getSourceText(), rec.getLangPair().getFromCode(), rec.getLangPair().getToCode()}) > 0;
    }

    /**
     * Обновляет избранную запись
     *
     * @param record Запись для обновления
     * @param val    Значения, на которые нужно заменить
     * @return Статус изменения
     */
    static boolean updateItem(SQLiteDatabase db, HistoryItem record, ContentValues val)
    {
        // Passing false makes the match require favorites = 1, so rows that are not favorites are
        // never changed through this method.
        return updateRecordFlag(db, record, val, false);
    }

    /**
     * Очистка флага in_history у избранной записи
     *
     * @return статус изменения
     */
    static boolean removeFromHistory(SQLiteDatabase db, HistoryItem item)
    {
        ContentValues val = new ContentValues();
        // Through updateItem this only affects favorite rows. For a non-favorite row nothing
        // changes and the result is false; removeFromHistoryById clears the flag on any row.
        val.put("in_history", 0);
        return updateItem(db, item, val);
    }

    /**
     * Удаление из истории по столбцу записи _id
     *
     * @param id столбца записи
     * @return статус изменения
     */
    static boolean removeFromHistoryById(SQLiteDatabase db, long id)
    {
        ContentValues val = new ContentValues();
        val.put("in_history", 0);
        // Unlike removeFromHistory, this clears in_history on the row whatever its favorite flag
        // is.
        return updateById(db, id, val) > 0;
    }

    /**
     * Удаление из избранного по полям записи {@link HistoryRecord}
     *
     * @param record запись для удаления
     * @return статус изменения
     */
    static boolean removeFavorite(SQLiteDatabase db, HistoryRecord record)
    {
        ContentValues val = new ContentValues();
        val.put("favorites", 0);
        // Only a row whose favorites is 1 matches, so a repeated call returns false.
        return updateRecordFlag(db, record, val, false);
    }

    /**
     * Удаление из избранного по столбцу записи _id
     *
     * @param id столбца записи
     * @return статус изменения
     */
    static boolean removeFavoriteById(SQLiteDatabase db, String id)
    {
        ContentValues val = new ContentValues();
        val.put("favorites", 0);
        // No flag condition applies; the row with this _id is updated if it exists.
        return updateRowByIdString(db, val, id);
    }

    /**
     * Обновляет строку в БД с id в виде String
     *
     * @param col установленные столбцы
     * @param id  столбца записи
     * @return статус изменения
     */
    private static boolean updateRowByIdString(SQLiteDatabase db, ContentValues col, String id)
    {
        return db.update("history", col, "_id = ?", new String[]{id}) > 0;
    }

    /**
     * Обновляет строку в БД с id в виде String
     *
     * @param col установленные столбцы
     * @param id  столбца записи
     * @return количество обновленных записей
     */
    static int updateRowById(SQLiteDatabase db, String id, ContentValues col)
    {
        String selector = "_id = ?";
        return db.update("history", col, selector, new String[]{String.valueOf(id)});
    }

    /**
     * Обновляет флаг для записи в бд
     *
     * @param record    запись
     * @param val       установленные столбцы
     * @param isHistory флаг для удаления из истории или из избранного
     * @return статус изменения
     */
    private static boolean updateRecordFlag(SQLiteDatabase db, HistoryRecord record, ContentValues val, boolean isHistory)
    {
        // The flag column is one of two fixed names and never comes from caller data. The chosen
        // flag must be 1 for the row to match.
        return db.update("history",
                         val,
                         "source_text = ? AND " +
                                 "source_lang = ? AND " +
                                 "target_lang = ? AND " +
                                 (isHistory
                                  ? "in_history"
                                  : "favorites") + " = ?",
                         new String[]{record.getSourceText(), record.getLangPair().getFromCode(),
                                 record.getLangPair().getToCode(), String.valueOf(1)}) > 0;
    }

    /**
     * Обновить запись в соответствии с переданным записью и значениями для обновления
     *
     * @param record     запись
     * @param newValData новые значения
     * @return статус обновления
     */
    static boolean updateRecordValues(SQLiteDatabase db, HistoryRecord record, ContentValues newValData)
    {
        // No flag condition applies: all rows with this text and language pair get the new values.
        return db.update("history",
                         newValData,
                         "source_text = ? AND " +
                                 "source_lang = ? AND " +
                                 "target_lang = ?",
                         new String[]{record.getSourceText(), record.getLangPair().getFromCode(), record.getLangPair().getToCode()}) > 0;
    }

    /**
     * Проверяет если в БД уже есть избранная запись с синхронизацией и записью
     *
     * @param record запись
     * @return Если запись сущетвуют вернет true
     */
    static boolean hasSyncedFavorite(SQLiteDatabase db, HistoryRecord record)
    {
        // Requires both favorites = 1 and fav_sync_is = 1. The sync status, including DELETED, is
        // not checked.
        return 0 < DatabaseUtils.queryNumEntries(db, "history",
                                                 "source_text = ? AND source_lang = ? AND " +
                                                         "target_lang = ?" + " AND " + "favorites = ?" + " AND " +
                                                         "fav_sync_is = ?",
                                                 new String[]{record.getSourceText(), record.getLangPair().getFromCode(), record.getLangPair().getToCode(), "1", "1" });
    }

    /**
     * Проверяет если в БД уже есть избранная запись, и она не удалена
     *
     * @param sourceText исходный текст
     * @param langPair   пара языков
     * @return Если запись сущетвуют вернет true
     */
    static boolean hasUnsyncedFavorite(SQLiteDatabase db, String sourceText, LangPair langPair)
    {
        // True for any favorite not marked DELETED, whether or not it has been synced.
        return 0 < DatabaseUtils.queryNumEntries(db, "history",
                                                 "source_text = ? AND source_lang = ? AND " +
                                                         "target_lang = ?" + " AND " +
                                                         "favorites = ? AND " +
                                                         "fav_sync_status != ?",
                                                 new String[]{ sourceText, langPair.getFromCode(), langPair.getToCode(), "1",
                                                         String.valueOf(SyncRequestStatus.DELETED.getValue()) });
    }

    /**
     * Сброс всех значений синхронизации до первоначальных
     */
    static void resetSyncState(SQLiteDatabase db)
    {
        // Applies to every favorite, including rows marked DELETED. Those rows turn IDLE and then
        // count as active favorites again.
        ContentValues val = new ContentValues();
        val.put("fav_sync_server_id", (String) null);
        val.put("fav_sync_is", 0);
        val.put("fav_sync_status", SyncRequestStatus.IDLE.getValue());
        db.update("history", val, "favorites = ?", new String[]{String.valueOf(1)});
    }


    /**
     * Очищает флаг у всех записей, либо избранное поле, либо история
     *
     * @param inHistory Переменная, определяющая флаг к очистке
     */
    private static void clearHistoryFlag(SQLiteDatabase db, boolean inHistory)
    {
        // Chosen from two fixed column names only.
        String updatedField = inHistory ? "in_history" :
                "favorites";
        ContentValues val = new ContentValues();
        val.put(updatedField, 0);
        // A null where clause updates every row in the table.
        db.update("history", val, null, null);
    }


    /**
     * Очищает таблицу от всех записей, которые не были избранными
     */
    public static void clearHistory(SQLiteDatabase db)
    {
        // Non-favorites are deleted first, then in_history is cleared on what remains. Afterwards
        // the table holds only favorites, and none of them is in history.
        deleteNonFavorites(db);
        clearHistoryFlag(db, true);
    }

    /**
     * В БД Избранные записи это понятие "карточки". Такие "карточки" можно учить
     * Сбрасывает фактор выученности у всех активных избранных записей.
     * Пользователь должен начать учить с нуля.
     *
     * @return кол-во обновленных записей
     */
    public static int markFavoritesUpdated(SQLiteDatabase db)
    {
        ContentValues val = new ContentValues();
        // DELETED favorites are excluded below, so this does not bring them back as UPDATED.
        val.put("fav_card_learn_date_change", DateUtils.getCurrentTime());
        val.put("fav_card_learn_score", 0);
        val.put("fav_sync_status", SyncRequestStatus.UPDATED.getValue());
        return db.update("history", val,
                         "favorites = ? AND fav_sync_status != ?",
                         new String[]{"1", String.valueOf(SyncRequestStatus.DELETED.getValue())});
    }

    /**
     * Преобразует курсор в {@link HistoryItem}
     *
     * @param cursor экземпляр курсора
     * @return {@link HistoryItem}
     */
    public static HistoryItem readHistoryItem(Cursor cursor)
    {
        // getColumnIndex gives -1 for an absent column. Every column read below except
        // fav_insert_date must be present, so the cursor has to select all columns, as the queries
        // above with null columns do.
        int idIndex = cursor.getColumnIndex("_id");
        int langA = cursor.getColumnIndex("source_lang");
        int langB = cursor.getColumnIndex("target_lang");
        int source = cursor.getColumnIndex("source_text");
        int trans = cursor.getColumnIndex("translation");
        int dict = cursor.getColumnIndex("dict");
        int fav = cursor.getColumnIndex("favorites");
        int aid = cursor.getColumnIndex("fav_sync_is");
        int sid = cursor.getColumnIndex("fav_sync_status");
        int remote = cursor.getColumnIndex("fav_sync_server_id");
        int score = cursor.getColumnIndex("fav_card_learn_score");
        int uDate = cursor.getColumnIndex("fav_card_learn_date_change");
        int hist = cursor.getColumnIndex("in_history");
        int addDate = cursor.getColumnIndex("fav_insert_date");
        int date = cursor.getColumnIndex("date");
        int id = cursor.getInt(idIndex);
        String sourceLang = cursor.getString(langA);
        String targetLang = cursor.getString(langB);
        String sourceText = cursor.getString(source);
        String translation = cursor.getString(trans);
        String dictionary = cursor.getString(dict);
        // Flags are compared with 1, so any other stored value reads as false.
        int isF = cursor.getInt(fav);
        int isS = cursor.getInt(aid);
        int sStatus = cursor.getInt(sid);
        long cardLearnDateChange = cursor.getLong(uDate);
        String syncId = cursor.getString(remote);
        int cardLearnScr = cursor.getInt(score);
        int inhist = cursor.getInt(hist);
        long longDate = cursor.getLong(date);
        HistoryRecord rec = new HistoryRecord.Builder().setSourceText(sourceText)
                                                       .setLangPair(new LangPair(sourceLang, targetLang))
                                                       .setTranslation(translation)
                                                       .setDictionary(dictionary)
                                                       .build();
        HistoryItem hi = new HistoryItem.Builder().setRecord(rec)
                                                  .setRowId(id)
                                                  .setFavorite(isF == 1)
                                                  .setSynced(isS == 1)
                                                  .setSyncStatus(SyncRequestStatus.fromValue(sStatus))
                                                  .setServerId(syncId)
                                                  .setLearnScore(cardLearnScr)
                                                  .setLearnDateChange(cardLearnDateChange)
                                                  .setInHistory(inhist == 1)
                                                  .setChangeTime(longDate)
                                                  .build();
        // fav_insert_date is the only column allowed to be missing or null. In that case the item
        // gets no date from it.
        if (addDate != -1 && !cursor.isNull(addDate)) {
            hi.setDate(DateUtils.parseDate(cursor.getString(addDate)));
        }
        return hi;
    }

    /**
     * Возвращает запись {@link HistoryItem} из истории переводов с заданным положением
     *
     * @param position выбранная "глубина"
     * @return хранимый элемент с заданной позицией
     */
    static HistoryItem getHistoryItemAt(SQLiteDatabase db, int position)
    {
        Cursor c = null;
        try {
            // Position is 1-based. The limit "position - 1,1" is offset then count, so position 1
            // gives "0,1", the newest row by date. Position 3 gives "2,1", which skips the two
            // newer rows.
            c = db.query("history",
                         null,
                         "in_history = ?",
                         new String[]{"1"},
                         null, null,
                         "date DESC",
                         String.valueOf(position - 1) + "," + 1);

            if (c == null) return null;
            if (!c.moveToFirst()) return null;
            return readHistoryItem(c);
        }
        finally {
            // Runs on every return path, including the early null returns. The item has already
            // been read out of the cursor by readHistoryItem.
            IOUtils.closeCursor(c);
        }
    }
}

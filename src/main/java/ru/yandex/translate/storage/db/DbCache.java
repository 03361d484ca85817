/*
 * Keeps in-memory history and favourites lists that mirror rows of the history table, and writes
 * each change to the database through DbHelper along with the list update. One lazily created
 * instance loads all rows, newest id first, and splits them by flag into HistoryDb and
 * FavouritesDb, so a row flagged both ways appears in both. A row is kept while either flag is set
 * and is deleted when it leaves its last list. Capacity is enforced by evicting the oldest history
 * item, or by throwing FavMaxItemsExceedException for favourites.
 */
package ru.yandex.translate.storage.db;

import android.content.ContentValues;

import java.sql.Timestamp;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import ru.yandex.common.models.LangPair;
import ru.yandex.common.utils.StringUtils;
import ru.yandex.translate.utils.DateUtils;

class DbCache {
    private FavouritesDb favourites;
    private HistoryDb history;

    /**
     * Runs on the first getInstance call and reads the database, so DatabaseManager must already
     * be initialized.
     */
    DbCache() {
        loadHistory();
    }

    public HistoryDb getHistoryDb() {
        return history;
    }

    /**
     * Returns the live CopyOnWriteArrayList; iterating it sees a snapshot, while writes go through
     * this class.
     */
    public synchronized List<HistoryItem> getHistoryItems() {
        return history.getItems();
    }

    public synchronized List<HistoryItem> getFavouriteItems() {
        return favourites.getItems();
    }

    public static DbCache getInstance() {
        return Holder.instance;
    }

    public boolean hasItems() {
        return history.size() > 0 || favourites.size() > 0;
    }

    public boolean isFavourite(String sourceText, LangPair lang) {
        return favourites.containsTranslation(sourceText, lang);
    }

    public boolean isFavouriteItem(HistoryItem item) {
        return favourites.contains(item);
    }

    private synchronized void loadHistory() {
        // loadAll orders by _id ascending; reversing puts the highest id first, matching the front
        // position that addFirst uses for new items.
        List<HistoryItemDbBase> items = DbHelper.loadAll();
        Collections.reverse(items);
        this.history = new HistoryDb(items);
        this.favourites = new FavouritesDb(items);
    }

    /**
     * Writes the flag and a fresh fav_insert_date even when clearing. Parsing the stored string
     * back keeps the in-memory timestamp equal to the saved text.
     */
    private void setFavouriteInDb(boolean value, HistoryItem item) {
        String favDate = DateUtils.formatCurrentDate();

        ContentValues values = new ContentValues();
        values.put("favorites", value ? 1 : 0);
        values.put("fav_insert_date", favDate);
        DbHelper.updateItem(item, values);


        if (value) {
            item.setFavInsertDate(DateUtils.parseDate(favDate));
            // Помещаем в начало
            favourites.addFirst(item);
        } else {
            // Удаляем записи об избранном со списка избранных
            favourites.remove(item);

            // History lookup matches by source text and language pair, so the row is deleted only
            // when no history entry shares both.
            if (history.findItemFor(item) == null) {
                DbHelper.deleteItem(item);
            }
        }
    }


    /**
     * Rows flagged only as history are deleted and the rest lose in_history, then the list
     * empties.
     */
    public void clearHistory() {
        DbHelper.clearHistoryRows();
        this.history.clear();
    }

    /**
     * Returns false and changes nothing when source or translation is empty or the pair is
     * missing. Texts are trimmed first, so "cat " and "cat" resolve to the same entry.
     */
    public synchronized boolean saveTranslation(HistoryItemBase data) {
        if (StringUtils.isEmpty((CharSequence) data.getSourceText())
                || StringUtils.isEmpty((CharSequence) data.getTranslationText())
                || data.getLangPair() == null) {
            return false;
        }

        String sourceText = data.getSourceText().trim();
        String translationText = data.getTranslationText().trim();
        String dict = data.getDictText();
        LangPair langPair = data.getLangPair();

        HistoryItem currentItem = history.findItem(sourceText, langPair);

        // Example: saving "cat" en-ru twice inserts one row, then updates that row and moves it to
        // index 0 instead of adding a second.
        if (currentItem == null) {
            addNewItem(sourceText, translationText, dict, langPair);
        } else {
            long date = new Date().getTime();

            ContentValues values = new ContentValues();
            values.put("source_text", sourceText);
            values.put("translation", translationText);
            values.put("dict", dict);
            values.put("date", date);
            // Also restores the history flag on the stored row.
            values.put("in_history", 1);

            DbHelper.updateItem(currentItem, values);

            // Поднимаем наверх
            history.moveToFront(currentItem);

            currentItem.setSourceText(sourceText);
            currentItem.setTranslationText(translationText);
            currentItem.setDictText(dict);
            currentItem.setDate(date);
        }

        return true;
    }

    private void addNewItem(String sourceText, String translationText, String dict, LangPair langPair) {
        // Evicting before the insert holds the list at its limit: at 1000 items the last is
        // removed, then the new item goes to index 0.
        if (history.isFull()) {
            removeOldestHistoryItem();
        }
        HistoryItem newItem = createItem(sourceText, translationText, dict, langPair, true, false, null);
        history.addFirst(newItem);
    }

    /**
     * Creates a separate favourite-only row (in_history 0), even if a history row with the same
     * text exists.
     */
    private void addFavourite(HistoryItemBase source) {
        HistoryItem newItem = createItem(source.getSourceText(),
                source.getTranslationText(), source.getDictText(), source.getLangPair(), false, true, null);
        favourites.addFirst(newItem);
    }

    /**
     * Inserts a row and returns a HistoryItem carrying the generated id. A null favInsertDate
     * means the current date is stored.
     */
    private HistoryItem createItem(String sourceText, String translationText, String dict,
                                   LangPair langPair, boolean inHist, boolean favorite, Timestamp favInsertDate) {
        ContentValues values = new ContentValues();
        long date = new Date().getTime();

        String favInsertDateStr;
        if (favInsertDate == null) {
            favInsertDateStr = DateUtils.formatCurrentDate();
        } else {
            favInsertDateStr = DateUtils.formatDate(favInsertDate.getTime());
        }

        values.put("source_text", sourceText);
        values.put("translation", translationText);
        values.put("dict", dict);
        values.put("source_lang", langPair.getFromCode());
        values.put("target_lang", langPair.getToCode());
        values.put("favorites", favorite ? 1 : 0);
        values.put("in_history", inHist ? 1 : 0);

        values.put("date", date);
        values.put("fav_insert_date", favInsertDateStr);

        long id = DbHelper.insertItem(values);

        // The pair is passed as its key string and parsed back by LangPair.parse, and the date
        // string by DateUtils.parseDate.
        return new HistoryItem(id, sourceText, translationText, dict,
                langPair.getKey(), favInsertDateStr, date);
    }


    /**
     * Only an add (true) is checked, so removing a favourite never throws.
     */
    private void checkFavLimit(boolean addFavCheck) throws FavMaxItemsExceedException {
        if (addFavCheck && favourites.isFull()) {
            throw new FavMaxItemsExceedException();
        }
    }

    /**
     * Устанавливает отображение перевода в избранном или нет.
     *
     * @throws FavMaxItemsExceedException
     */
    public boolean updateFavourite(HistoryItem item, boolean value) throws FavMaxItemsExceedException {
        // The check runs before any write, so a thrown exception leaves the database and lists
        // unchanged. The return value is just the requested flag.
        checkFavLimit(value);
        setFavouriteInDb(value, item);
        return value;
    }

    /**
     * Acts as a toggle: absent items are added (true), present ones are unfavourited (false). A
     * null pair does nothing and returns false. The source's text is trimmed in place.
     */
    public boolean addToFavourites(HistoryItemBase source) throws FavMaxItemsExceedException {
        boolean result = false;
        if (source.getLangPair() != null) {
            source.setSourceText(source.getSourceText().trim());
            HistoryItem current = favourites.findItemFor(source);
            boolean isExists = current != null;
            // Проверяем лимит только при необходимости
            boolean checkLimit = !isExists;
            checkFavLimit(checkLimit);
            if (!isExists) {
                addFavourite(source);
                result = true;
            } else {
                setFavouriteInDb(false, current);
            }
        }
        return result;
    }

    public void clearFavourites() {
        // Favourite-only rows are deleted and the rest lose their favorites flag.
        DbHelper.clearFavouriteRows();
        this.favourites.clear();
    }

    public void removeFromHistory(HistoryItem item) {
        // A favourite keeps its row with in_history 0; otherwise the row is deleted.
        if (favourites.contains(item)) {
            ContentValues values = new ContentValues();
            values.put("in_history", 0);
            DbHelper.updateItem(item, values);
        } else {
            DbHelper.deleteItem(item);
        }
        this.history.remove(item);
    }

    /**
     * The instance is created when Holder is first initialized, which the JVM performs once, on
     * the first getInstance call.
     */
    private static class Holder {
        static final DbCache instance = new DbCache();
    }

    private void removeOldestHistoryItem() {
        // getLast returns null for an empty list, so nothing is removed.
        HistoryItem item = history.getLast();
        if (item != null) {
            removeFromHistory(item);
        }
    }

}

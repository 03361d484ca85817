/*
 * HistoryItem built from a table row, carrying the row's favourite and in-history flags that
 * FavouritesDb and HistoryDb use to split loaded rows.
 */
package ru.yandex.translate.storage.db;

public class HistoryItemDbBase extends HistoryItem {

    private boolean favourite;

    private boolean inHistory;

    HistoryItemDbBase() {
    }

    /**
     * Copies the item's data; both flags start false.
     */
    public HistoryItemDbBase(HistoryItem source) {
        super(source);
    }

    public boolean isFavourite() {
        return favourite;
    }

    public void setFavourite(boolean isFavourite) {
        this.favourite = isFavourite;
    }

    boolean isInHistory() {
        return inHistory;
    }

    void setInHistory(boolean intHistory) {
        this.inHistory = intHistory;
    }
}

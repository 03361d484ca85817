/*
 * Base for the in-memory lists of HistoryItem that DbCache keeps, newest at index 0 and oldest at
 * the end. Subclasses fill items in their constructors and set capacity through getMaxSize. The
 * CopyOnWriteArrayList gives readers of getItems a snapshot while the list changes. Lookups match
 * on source text and language pair, and remove and contains use HistoryItemBase.equals, which
 * compares the same two fields.
 */
package ru.yandex.translate.storage.db;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import ru.yandex.common.models.LangPair;

public abstract class DbTableAdapter {
    CopyOnWriteArrayList<HistoryItem> items;

    int size(){
        return items.size();
    }
    /**
     * Only reports capacity; callers evict or throw themselves.
     */
    public boolean isFull() {
        return items.size() >= getMaxSize();
    }

    HistoryItem getLast() {
        return items.size() >  0 ? items.get(items.size() - 1) : null;
    }

    public void remove(HistoryItem item) {
        this.items.remove(item);
    }

    public boolean contains(HistoryItem item) {
        return items.contains(item);
    }

    /**
     * Exact, case-sensitive match; the first hit from the front, the newest, is returned, or null.
     */
    public HistoryItem findItem(String sourceText, LangPair langPair) {
        for (HistoryItem item : items) {
            if (item.getSourceText().equals(sourceText)
                    && item.getLangPair().equals(langPair)) {
                return item;
            }
        }
        return null;
    }

    public HistoryItem findItemFor(HistoryItemBase source) {
        return this.findItem(source.getSourceText(), source.getLangPair());
    }

    void addFirst(HistoryItem newItem) {
        items.add(0, newItem);
    }

    public abstract int getMaxSize();

    void clear(){
        this.items.clear();
    }

    public List<HistoryItem> getItems() {
        return items;
    }

    /**
     * Callers pass an item already in the list; an item at index 0 stays put.
     */
    void moveToFront(HistoryItem item) {
        if (size() == 0) return;
        int index = this.items.indexOf(item);
        if (index != 0) {
            this.items.remove(index);
            this.items.add(0, item);
        }
    }

    /**
     * Compares the given string against each item's source text, not its translation.
     */
    public boolean containsTranslation(String translation, LangPair langPair) {
        for (HistoryItem item : items) {
            if (item.getSourceText().equals(translation)
                    && item.getLangPair().equals(langPair)) {
                return true;
            }
        }
        return false;
    }
}

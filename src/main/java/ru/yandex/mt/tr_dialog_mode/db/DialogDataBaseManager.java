/*
 * Loads and saves dialog items, cancels that work, and holds an autoplay flag.
 */
package ru.yandex.mt.tr_dialog_mode.db;

import java.util.List;

import ru.yandex.mt.tr_dialog_mode.DialogItem;

public interface DialogDataBaseManager
{
    void cancelAll();

    void loadItems();

    void saveItems(List<DialogItem> items);

    void setAutoplay(boolean enabled);

    boolean isAutoplay();
}

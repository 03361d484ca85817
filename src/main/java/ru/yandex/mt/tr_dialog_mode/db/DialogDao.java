package ru.yandex.mt.tr_dialog_mode.db;

import java.util.List;

import ru.yandex.mt.tr_dialog_mode.DialogItem;

/**
 * Implemented by DialogDao_Impl; insert and deleteAll each run inside one
 * beginTransaction()/endTransaction() pair there.
 */
public interface DialogDao
{
    void insert(List<DialogItem> items);

    void deleteAll();

    List<DialogItem> getAll();
}

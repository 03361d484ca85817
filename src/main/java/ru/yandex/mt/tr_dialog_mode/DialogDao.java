/*
 * Data access for DialogItem rows: insert a batch, delete all, read all.
 */
package ru.yandex.mt.tr_dialog_mode;

import java.util.List;

public interface DialogDao {

    void insert(List<DialogItem> items);

    void clear();

    List<DialogItem> getAll();
}

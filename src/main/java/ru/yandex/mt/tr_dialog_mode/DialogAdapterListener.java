/*
 * Callbacks from the dialog list for selection changes, taps, long presses and moved items.
 */
package ru.yandex.mt.tr_dialog_mode;

public interface DialogAdapterListener {
    void onSelectionChanged(int selected);
    void onItemClick(DialogItem item);
    void onItemLongClick(DialogItem item, int position);
    void onItemMoved(DialogItem item, int position);

}

/*
 * Callback for a click on the update dialog's second item row.
 */
package ru.yandex.translate.ui.widgets;

public interface CollectionUpdateDialog$ICollectionUpdateDialogListener {
    void onSecondItemClicked();
}

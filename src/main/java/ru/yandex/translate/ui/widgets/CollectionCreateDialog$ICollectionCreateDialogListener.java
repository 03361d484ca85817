/*
 * Callback fired after the create dialog has passed a new collection to its presenter for saving.
 */
package ru.yandex.translate.ui.widgets;

public interface CollectionCreateDialog$ICollectionCreateDialogListener {
    void onCollectionSaved();
}

/*
 * Callback telling the collection dialog whether any item remains selected.
 */
package ru.yandex.translate.ui.adapters;

public interface CollectionDialogAdapter$ICollectionDialogAdapterListener {
    void onSelectionChanged(boolean hasSelection);
}

/*
 * Single-callback interface that CollectionShareModel uses to tell its owner the current item was
 * replaced.
 */
package ru.yandex.translate.models;

public interface CollectionShareModel$ICollectionShareModelListener {
    void onItemChanged();
}

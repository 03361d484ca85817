/*
 * Maps each collections row to a CollectionItem through CollectionItem.fromCursor, the same
 * builder CollectionDialogCursorWrapper uses before it adds its rid column.
 */
package ru.yandex.translate.storage.db.utils;

import android.database.Cursor;

import ru.yandex.mt.db.CursorWrapper;
import ru.yandex.translate.storage.db.models.CollectionItem;

/**
 * Reads rows of the collections table as CollectionItem.
 */
public class CollectionListCursorWrapper extends CursorWrapper<CollectionItem> {

    public CollectionListCursorWrapper(Cursor cursor) {
        super(cursor);
    }

    @Override
    protected CollectionItem buildItem() {
        return CollectionItem.fromCursor(this).build();
    }
}

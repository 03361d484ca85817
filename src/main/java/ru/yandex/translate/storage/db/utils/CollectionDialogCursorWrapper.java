package ru.yandex.translate.storage.db.utils;

import android.database.Cursor;

import ru.yandex.mt.db.CursorWrapper;
import ru.yandex.translate.storage.db.models.CollectionDialogItem;
import ru.yandex.translate.storage.db.models.CollectionItem;

/**
 * Reads the rows of getCollectionsForRecord: each collection with the id of the record in it in
 * the "rid" column (NULL, read as 0, when the record is not there).
 */
public class CollectionDialogCursorWrapper extends CursorWrapper<CollectionDialogItem> {

    public CollectionDialogCursorWrapper(Cursor cursor) {
        super(cursor);
    }

    @Override
    protected CollectionDialogItem buildItem() {
        CollectionItem item = CollectionItem.fromCursor(this).build();
        return new CollectionDialogItem(getLong("rid"), item);
    }
}

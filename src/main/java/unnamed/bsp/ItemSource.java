package unnamed.bsp;

import android.database.Cursor;

import ru.yandex.mt.db.CursorWrapper;
import unnamed.CollectionEntity;
import unnamed.ItemEntry;

/**
 * The collection picker's rows (CollectionDialogRequest's cursor): each collection with the id of
 * the record in it in the "rid" column (NULL, read as 0, when the record is not there).
 */
public final class ItemSource extends CursorWrapper<ItemEntry> {

    public ItemSource(Cursor cursor) {
        super(cursor);
    }

    @Override
    protected ItemEntry buildItem() {
        return new ItemEntry(getLong("rid"), CollectionEntity.fromCursor(this).build());
    }
}

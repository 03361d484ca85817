package unnamed;

import android.database.Cursor;

import ru.yandex.mt.db.CursorWrapper;

/**
 * Rows of the collections table read as CollectionEntity, one per cursor position.
 */
public final class CollectionRowCursor extends CursorWrapper<CollectionEntity> {
    public CollectionRowCursor(Cursor cursor) {
        super(cursor);
    }

    @Override
    protected CollectionEntity buildItem() {
        return CollectionEntity.fromCursor(this).build();
    }
}

package unnamed;

import android.database.Cursor;

import ru.yandex.mt.db.CursorWrapper;

/**
 * Rows of the collections table read as CollectionEntity, one per cursor position.
 */
public final class CollectionRowCursor extends CursorWrapper<CollectionEntity> {
    /** The same cursor the wrapper reads, kept for walking the rows in order. */
    private final Cursor rows;

    public CollectionRowCursor(Cursor cursor) {
        super(cursor);
        this.rows = cursor;
    }

    public boolean moveToFirst() {
        return isOpen() && rows.moveToFirst();
    }

    public boolean moveToNext() {
        return isOpen() && rows.moveToNext();
    }

    /**
     * The row the cursor is on, after moveToFirst or moveToNext returned true.
     */
    public CollectionEntity getCurrent() {
        return buildItem();
    }

    @Override
    protected CollectionEntity buildItem() {
        return CollectionEntity.fromCursor(this).build();
    }
}

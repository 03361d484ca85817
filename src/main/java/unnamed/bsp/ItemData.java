package unnamed.bsp;

import java.util.AbstractList;

import unnamed.ItemHolder;

/**
 * One part of the collection picker's list: an optional header and the rows of a cursor, read
 * through the cursor on each call (no rows once it is closed). release closes the cursor.
 */
public final class ItemData extends ItemHolder {
    public final Object header;
    public final ItemSource source;

    public ItemData(Object header, final ItemSource source) {
        super(new AbstractList<Object>() {
            @Override
            public Object get(int index) {
                return source != null ? source.getItem(index) : null;
            }

            @Override
            public int size() {
                return source != null ? source.getCount() : 0;
            }
        });
        this.header = header;
        this.source = source;
    }

    @Override
    public void release() {
        if (this.source != null) {
            this.source.close();
        }
    }
}

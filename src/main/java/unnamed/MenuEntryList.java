package unnamed;

import java.util.Arrays;

/**
 * A growable list of objects kept in an array: the first size slots of content hold the items.
 * The read-only view is made on first use and cached in readOnlyView.
 */
public final class MenuEntryList {
    public Object[] content = new Object[16];
    public int size;
    public MenuEntryListView readOnlyView;

    public final boolean add(Object item) {
        if (this.size == this.content.length) {
            this.content = Arrays.copyOf(this.content, Math.max(this.size * 3 / 2, this.size + 1));
        }
        this.content[this.size] = item;
        this.size++;
        return true;
    }

    public final boolean isEmpty() {
        return this.size == 0;
    }

    public final Object removeAt(int index) {
        if (index < 0 || index >= this.size) {
            throw new IndexOutOfBoundsException("Index " + index + " must be in 0.." + (this.size - 1));
        }
        Object item = this.content[index];
        if (index != this.size - 1) {
            System.arraycopy(this.content, index + 1, this.content, index, this.size - index - 1);
        }
        this.size--;
        this.content[this.size] = null;
        return item;
    }
}

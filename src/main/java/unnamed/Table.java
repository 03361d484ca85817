package unnamed;

import java.util.Arrays;

/**
 * A growable array of elements (the first size slots of content are in use), as Compose's
 * MutableVector: content is read directly by the code that iterates it.
 */
public final class Table {
    public Object[] content;
    public int size;

    public Table(int size, Object[] content) {
        this.size = size;
        this.content = content;
    }

    public final boolean add(Object element) {
        if (this.size == this.content.length) {
            this.content = Arrays.copyOf(this.content, Math.max(this.size * 2, 1));
        }
        this.content[this.size] = element;
        this.size++;
        return true;
    }

    /** Removes and returns the element at index; later elements move down by one. */
    public final Object removeAt(int index) {
        Object[] items = this.content;
        Object removed = items[index];
        if (index != this.size - 1) {
            System.arraycopy(items, index + 1, items, index, this.size - index - 1);
        }
        this.size--;
        items[this.size] = null;
        return removed;
    }
}

/*
 * Walks a SimpleArrayMap by index and is both the iterator and the current entry, so next returns
 * this same object. index starts before the first slot and end holds the last index to visit.
 * remove steps both back by one, so the following next lands on the entry that shifted into the
 * removed slot. entryValid allows entry access only between a next and a remove.
 */
package unnamed;

import androidx.collection.SimpleArrayMap;
import java.util.Iterator;
import java.util.Map;
import java.util.NoSuchElementException;

/**
 * Iterates the entries of an array map by index. Each entry reads and writes the map at its
 * index, and remove() takes the last returned entry out of the map.
 */
public final class ArrayMapIterator implements Iterator, Map.Entry {
    public final SimpleArrayMap map;
    /**
     * Set to size minus one at construction, so an empty map gives -1 and hasNext is false at
     * once.
     */
    public int end;
    public int index = -1;
    public boolean entryValid;

    public ArrayMapIterator(SimpleArrayMap map) {
        this.map = map;
        this.end = map.size() - 1;
    }

    @Override
    public final boolean hasNext() {
        return this.index < this.end;
    }

    @Override
    public final Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        this.index++;
        this.entryValid = true;
        return this;
    }

    @Override
    public final void remove() {
        if (!this.entryValid) {
            throw new IllegalStateException();
        }
        // Example with three entries at index 1: removeAt(1) moves the third entry to slot 1,
        // index drops to 0 and end to 1, so next reads that moved entry.
        this.map.removeAt(this.index);
        this.index--;
        this.end--;
        this.entryValid = false;
    }

    @Override
    public final Object getKey() {
        if (!this.entryValid) {
            throw new IllegalStateException("This container does not support retaining Map.Entry objects");
        }
        return this.map.keyAt(this.index);
    }

    @Override
    public final Object getValue() {
        if (!this.entryValid) {
            throw new IllegalStateException("This container does not support retaining Map.Entry objects");
        }
        return this.map.valueAt(this.index);
    }

    @Override
    public final Object setValue(Object value) {
        if (!this.entryValid) {
            throw new IllegalStateException("This container does not support retaining Map.Entry objects");
        }
        return this.map.setValueAt(this.index, value);
    }
}

/*
 * Walks an androidx ArraySet or SimpleArrayMap by position, with kind choosing keys, values or set
 * elements. size is read once at construction and lowered by each remove, so it matches the
 * collection only while this iterator alone changes it.
 */
package unnamed;

import androidx.collection.ArraySet;
import androidx.collection.SimpleArrayMap;
import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Iterates an ArraySet, or the keys (kind 0) or values (kind 1) of a SimpleArrayMap, by index.
 * remove writes through and steps the index back, so the entry that shifts into the slot is not
 * skipped.
 */
public final class MapValuesIterator implements Iterator {
    public final ArraySet set;
    public final SimpleArrayMap map;
    public final byte kind;
    public int size;
    public int index;
    public boolean canRemove;

    public MapValuesIterator(ArraySet set) {
        this.set = set;
        this.map = null;
        // Any kind other than 0 or 1 reads the set; 2 marks the set case.
        this.kind = 2;
        this.size = set.size();
    }

    public MapValuesIterator(SimpleArrayMap map, byte kind) {
        this.set = null;
        this.map = map;
        this.kind = kind;
        this.size = map.size();
    }

    @Override
    public final boolean hasNext() {
        return this.index < this.size;
    }

    @Override
    public final Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        int i = this.index;
        Object value;
        switch (this.kind) {
            case 0:
                value = this.map.keyAt(i);
                break;
            case 1:
                value = this.map.valueAt(i);
                break;
            default:
                value = this.set.valueAt(i);
                break;
        }
        this.index = i + 1;
        this.canRemove = true;
        return value;
    }

    @Override
    public final void remove() {
        // next sets canRemove and remove clears it, so two removes in a row throw.
        if (!this.canRemove) {
            throw new IllegalStateException("Call next() before removing an element.");
        }
        // Example: after next returned index 2, index is 3; remove deletes slot 2 and sets index
        // back to 2, so the next call reads the entry that shifted there.
        int i = this.index - 1;
        this.index = i;
        if (this.set != null) {
            this.set.removeAt(i);
        } else {
            this.map.removeAt(i);
        }
        this.size--;
        this.canRemove = false;
    }
}

/*
 * Iterates a HybridSortedMap by walking its indexed entries list first, then the overflow map's
 * entry iterator, which is created on first need. pos is the index of the last list entry
 * returned; once it reaches the list's size, calls go to the overflow iterator instead.
 */
package unnamed.ssmap;

import java.util.Iterator;
import java.util.NoSuchElementException;

import unnamed.HybridSortedMap;

/**
 * Walks a HybridSortedMap's listed entries by index, then its overflow map. remove() works on
 * both parts, so the map must be mutable.
 */
public final class EntryIterator implements Iterator {
    public final HybridSortedMap map;
    public int pos = -1;
    public boolean nextCalledBeforeRemove;
    public Iterator overflowIterator;

    public EntryIterator(HybridSortedMap map) {
        this.map = map;
    }

    public final Iterator getOverflowIterator() {
        if (this.overflowIterator == null) {
            this.overflowIterator = this.map.overflow.entrySet().iterator();
        }
        return this.overflowIterator;
    }

    @Override
    public final boolean hasNext() {
        if (this.pos + 1 < this.map.entries.size()) {
            return true;
        }
        // Checking isEmpty first avoids creating the overflow iterator when the overflow holds
        // nothing.
        return !this.map.overflow.isEmpty() && getOverflowIterator().hasNext();
    }

    @Override
    public final Object next() {
        this.nextCalledBeforeRemove = true;
        this.pos++;
        if (this.pos < this.map.entries.size()) {
            return this.map.entries.get(this.pos);
        }
        if (this.map.overflow.isEmpty()) {
            throw new NoSuchElementException();
        }
        return getOverflowIterator().next();
    }

    @Override
    public final void remove() {
        if (!this.nextCalledBeforeRemove) {
            throw new IllegalStateException("remove() was called before next()");
        }
        this.nextCalledBeforeRemove = false;
        this.map.ensureMutable();
        if (this.pos < this.map.entries.size()) {
            this.map.removeEntryAt(this.pos);
            // Removing shifts later entries down by one, so stepping pos back makes the next call
            // return the entry that slid into this slot.
            this.pos--;
        } else {
            getOverflowIterator().remove();
        }
    }
}

/*
 * An iterator over a persistent map builder in which each entry is a LinkedValue holding the next
 * key. It walks from a starting key by following each entry's nextKey link, not hash order.
 * hasNext compares the number of entries returned so far with the builder's entryCount. modCount
 * is checked on every next(), so changes made other than through this iterator's remove are
 * caught.
 */
package unnamed;

import java.util.ConcurrentModificationException;
import java.util.Iterator;

public final class PersistentMapIterator2 implements Iterator, MutableIteratorMarker {

    public Object nextKey;
    public Object lastKey;
    public final MapKeysView map;
    public boolean canRemove;
    public int position;
    public int expectedModCount;

    public PersistentMapIterator2(Object nextKey, MapKeysView map) {
        this.nextKey = nextKey;
        this.map = map;
        // lastKey starts at the NO_KEY marker and canRemove starts false, so calling remove before
        // next reports an error.
        this.lastKey = CameraEventKeys.NO_KEY;
        this.expectedModCount = map.builder.modCount;
    }

    @Override
    public final LinkedValue next() {
        PersistentMapBuilder2 builder = this.map.builder;
        if (builder.modCount != this.expectedModCount) {
            ThrowHelper.throwConcurrentModification();
            return null;
        } else if (hasNext()) {
            this.lastKey = this.nextKey;
            this.canRemove = true;
            this.position++;
            // A null lookup for a key that ought to be present means the key's hash changed after
            // it was inserted, and this is reported as a ConcurrentModificationException.
            Object obj = builder.get(this.nextKey);
            if (obj != null) {
                LinkedValue result = (LinkedValue) obj;
                this.nextKey = result.nextKey;
                return result;
            }
            throw new ConcurrentModificationException("Hash code of a key (" + this.nextKey + ") has changed after it was added to the persistent map.");
        } else {
            ErrorReporter.noSuchElement();
            return null;
        }
    }

    @Override
    public final boolean hasNext() {
        return this.position < this.map.builder.entryCount();
    }

    @Override
    public final void remove() {
        if (this.canRemove) {
            Object k = this.lastKey;
            MapKeysView keys = this.map;
            BorderModifierFactory.mutableView(keys).remove(k);
            this.lastKey = null;
            this.canRemove = false;
            // expectedModCount is read again after the removal, so the change made by this remove
            // does not make the next call to next() throw.
            this.expectedModCount = keys.builder.modCount;
            // The entry count is one lower after a removal, so position drops by one to stay
            // aligned with hasNext. Example: with 3 entries and two calls to next(), position is
            // 2; after remove it is 1 of the 2 that remain.
            this.position--;
        } else ErrorReporter.report();
    }
}

/*
 * Set over the keys of a SnapshotMap: membership and size come straight from the map, and
 * iteration starts a MapIterator at firstKey.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

public final class KeySetView extends AbstractSetBase implements Set, Collection, CollectionMarker {
    public static final KeySetView EMPTY;
    public final SnapshotMap backingMap;
    public final Object firstKey;
    public final Object secondKey;

    static {
        ByteHolder byteHolder = ByteHolder.NONE;
        // EMPTY pairs the empty map with ByteHolder.NONE in both key slots.
        EMPTY = new KeySetView(byteHolder, byteHolder, SnapshotMap.EMPTY);
    }

    public KeySetView(Object firstKey, Object secondKey, SnapshotMap backingMap) {
        this.firstKey = firstKey;
        this.secondKey = secondKey;
        this.backingMap = backingMap;
    }

    @Override
    public final boolean contains(Object value) {
        return this.backingMap.containsKey(value);
    }

    @Override
    public final int getSize() {
        return this.backingMap.size;
    }

    @Override
    public final Iterator iterator() {
        // Each call builds a new MapIterator from firstKey over backingMap.
        return new MapIterator(this.firstKey, this.backingMap, (byte) 1);
    }
}

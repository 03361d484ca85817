package unnamed;

import java.util.AbstractSet;
import java.util.Iterator;

/**
 * Представление Set поверх {@link CompactMap}.
 */
public final class ItemSet extends AbstractSet {

    public final CompactMap map;

    public ItemSet(final CompactMap map) {
        this.map = map;
    }

    /**
     * Iteration and size both read the backing map directly, so changes to the map show through
     * this set.
     */
    @Override
    public final Iterator iterator() {
        return new ArrayMapIterator(map);
    }

    @Override
    public final int size() {
        return map.size;
    }
}

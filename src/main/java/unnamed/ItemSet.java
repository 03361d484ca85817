/*
 * Exposes an ArrayMap as a Set, taking the size straight from the map and handing iteration to an
 * ArrayMapIterator over the same map, so the set follows the map's current contents.
 */
package unnamed;

import androidx.collection.ArrayMap;
import java.util.AbstractSet;
import java.util.Iterator;

/**
 * Представление Set поверх {@link ArrayMap}.
 */
public final class ItemSet extends AbstractSet {

    public final ArrayMap map;

    public ItemSet(final ArrayMap map) {
        this.map = map;
    }

    @Override
    public final Iterator iterator() {
        return new ArrayMapIterator(map);
    }

    @Override
    public final int size() {
        return map.size();
    }
}

/*
 * A navigable set view over the keys of a multimap's navigable map. Point queries such as ceiling
 * and floor go straight to the map's key lookups. Every range or descending view wraps the
 * matching sub-map in a new instance with the same owner, so changes made through any view reach
 * the same backing map.
 */
package unnamed;

import java.util.Iterator;
import java.util.NavigableMap;
import java.util.NavigableSet;
import java.util.SortedMap;
import java.util.SortedSet;

public final class NavigableKeySet
        extends AbstractMapView2
        implements NavigableSet {
    public final SerializedMultimap owner;
    @Override
    public final SortedSet headSet(Object obj) {
        // The bound is exclusive, following the SortedSet.headSet convention.
        return this.headSet(obj, false);
    }
    @Override
    public final SortedSet subSet(Object obj, Object obj2) {
        // Start is inclusive and end exclusive, as SortedSet requires.
        return this.subSet(obj, true, obj2, false);
    }
    @Override
    public final SortedSet tailSet(Object obj) {
        // The lower bound is inclusive.
        return this.tailSet(obj, true);
    }
    public NavigableKeySet(SerializedMultimap serializedMultimap, NavigableMap navigableMap) {
        super(serializedMultimap, navigableMap);
        this.owner = serializedMultimap;
    }
    @Override
    public final NavigableMap backingMap() {
        // The cast holds because the only constructor accepts a NavigableMap, which the superclass
        // stores as map.
        return (NavigableMap) (SortedMap) this.map;
    }
    @Override
    public final Object ceiling(Object obj) {
        return this.backingMap().ceilingKey(obj);
    }
    @Override
    public final Iterator descendingIterator() {
        return this.descendingSet().iterator();
    }
    @Override
    public final NavigableSet descendingSet() {
        return new NavigableKeySet(this.owner, this.backingMap().descendingMap());
    }
    @Override
    public final Object floor(Object obj) {
        return this.backingMap().floorKey(obj);
    }
    @Override
    public final NavigableSet headSet(Object obj, boolean bl) {
        return new NavigableKeySet(this.owner, this.backingMap().headMap(obj, bl));
    }
    @Override
    public final Object higher(Object obj) {
        return this.backingMap().higherKey(obj);
    }
    @Override
    public final Object lower(Object obj) {
        return this.backingMap().lowerKey(obj);
    }
    @Override
    public final Object pollFirst() {
        // Checks the wrapped delegate for another element, then takes and removes it through the
        // same iterator; an empty set yields null.
        WrappedIterator iterator = (WrappedIterator) this.iterator();
        if (iterator.delegate.hasNext()) {
            Object next = iterator.next();
            iterator.remove();
            return next;
        }
        return null;
    }
    @Override
    public final Object pollLast() {
        // Same as pollFirst, but it walks the descending view, so the largest key is removed.
        WrappedIterator iterator = (WrappedIterator) this.descendingSet().iterator();
        if (iterator.delegate.hasNext()) {
            Object next = iterator.next();
            iterator.remove();
            return next;
        }
        return null;
    }
    @Override
    public final NavigableSet subSet(Object obj, boolean bl, Object obj2, boolean bl2) {
        return new NavigableKeySet(this.owner, this.backingMap().subMap(obj, bl, obj2, bl2));
    }
    @Override
    public final NavigableSet tailSet(Object obj, boolean bl) {
        return new NavigableKeySet(this.owner, this.backingMap().tailMap(obj, bl));
    }
}

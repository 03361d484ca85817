/*
 * Presents the values of an ArrayMap as a live Collection view. Reads, removals and clear go
 * straight to the backing map, while add and addAll throw UnsupportedOperationException. Lookups
 * scan the values by index through indexOfValue, so contains and remove take time proportional to
 * the map size, and remove deletes only the first matching entry. Iteration is delegated to a
 * MapValuesIterator over the same map.
 */
package unnamed;

import androidx.collection.ArrayMap;
import androidx.collection.SimpleArrayMap;
import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Iterator;

public final class MapValuesCollection implements Collection {
    public final ArrayMap backing;

    public MapValuesCollection(ArrayMap arrayMap) {
        this.backing = arrayMap;
    }

    @Override // java.util.Collection
    public final boolean add(Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override // java.util.Collection
    public final boolean addAll(Collection collection) {
        throw new UnsupportedOperationException();
    }

    @Override // java.util.Collection
    public final void clear() {
        this.backing.clear();
    }

    @Override // java.util.Collection
    public final boolean contains(Object obj) {
        return indexOfValue(this.backing, obj) >= 0;
    }

    /**
     * Returns true for an empty argument and stops at the first element that is not found.
     */
    @Override // java.util.Collection
    public final boolean containsAll(Collection collection) {
        Iterator it2 = collection.iterator();
        while (it2.hasNext()) {
            if (!contains(it2.next())) {
                return false;
            }
        }
        return true;
    }

    // First index holding an equal value (null matches null), or -1.
    private static int indexOfValue(SimpleArrayMap map, Object value) {
        for (int i = 0; i < map.size(); i++) {
            if (java.util.Objects.equals(map.valueAt(i), value)) {
                return i;
            }
        }
        return -1;
    }

    @Override // java.util.Collection
    public final boolean isEmpty() {
        return this.backing.isEmpty();
    }

    @Override // java.lang.Iterable
    public final Iterator iterator() {
        return new MapValuesIterator(this.backing, (byte) 1);
    }

    @Override // java.util.Collection
    public final boolean remove(Object obj) {
        SimpleArrayMap simpleArrayMap = this.backing;
        // When several keys map to equal values, only the entry at the lowest index is removed.
        int iIndexOf = indexOfValue(simpleArrayMap, obj);
        if (iIndexOf < 0) {
            return false;
        }
        simpleArrayMap.removeAt(iIndexOf);
        return true;
    }

    @Override // java.util.Collection
    public final boolean removeAll(Collection collection) {
        SimpleArrayMap simpleArrayMap = this.backing;
        int i = simpleArrayMap.size();
        boolean z = false;
        // i tracks the shrinking size, and after removeAt the next value shifts down into slot i2,
        // so i2-- makes the loop test that slot again. For values [a, b, c] with a removed, b
        // moves to index 0 and is tested next.
        for (int i2 = 0; i2 < i; i2++) {
            if (collection.contains(simpleArrayMap.valueAt(i2))) {
                simpleArrayMap.removeAt(i2);
                i2--;
                i--;
                z = true;
            }
        }
        return z;
    }

    @Override // java.util.Collection
    public final boolean retainAll(Collection collection) {
        SimpleArrayMap simpleArrayMap = this.backing;
        int i = simpleArrayMap.size();
        boolean z = false;
        // Uses the same shifting scan as removeAll but removes the values the argument does not
        // contain; returns true if anything was removed.
        for (int i2 = 0; i2 < i; i2++) {
            if (!collection.contains(simpleArrayMap.valueAt(i2))) {
                simpleArrayMap.removeAt(i2);
                i2--;
                i--;
                z = true;
            }
        }
        return z;
    }

    @Override // java.util.Collection
    public final int size() {
        return this.backing.size();
    }

    @Override // java.util.Collection
    public final Object[] toArray() {
        SimpleArrayMap simpleArrayMap = this.backing;
        Object[] objArr = new Object[simpleArrayMap.size()];
        int length = objArr.length;
        Object[] objArr2 = objArr;
        for (int i = 0; i < length; i++) {
            objArr2[i] = simpleArrayMap.valueAt(i);
        }
        return objArr2;
    }

    @Override // java.util.Collection
    public final Object[] toArray(Object[] objArr) {
        SimpleArrayMap simpleArrayMap = this.backing;
        int iLength = simpleArrayMap.size();
        // An array that is too small is replaced by a new one of the same component type sized to
        // the map; for example, a String[0] with three values becomes a String[3].
        if (objArr.length < iLength) {
            objArr = (Object[]) Array.newInstance(objArr.getClass().getComponentType(), iLength);
        }
        for (int i = 0; i < iLength; i++) {
            objArr[i] = simpleArrayMap.valueAt(i);
        }
        // A larger array gets null just after the last copied value to mark the end, and the slots
        // beyond it keep their old contents.
        if (objArr.length > iLength) {
            objArr[iLength] = null;
        }
        return objArr;
    }
}

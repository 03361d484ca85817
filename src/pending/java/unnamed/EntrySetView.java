/*
 * Presents a MapStorage as a set of its entries. The size comes from the storage's entries list,
 * and both iterator forms walk the inherited backingList from index 0.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public final class EntrySetView extends AbstractEntrySet {
    public final MapStorage backingMap;

    public EntrySetView(MapStorage backingMap) {
        super((byte) 1);
        this.backingMap = backingMap;
    }

    @Override
    public final boolean contains(Object o) {
        if (o instanceof Map.Entry) {
            Map.Entry entry = (Map.Entry) o;
            Object value = backingMap.get(entry.getKey());
            if (value != null && value.equals(entry.getValue())) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return CommonUtils2.sumHashCodes(backingMap.entrySet());
    }

    @Override
    public final int size() {
        return backingMap.entries.size();
    }

    @Override
    public final Iterator iterator() {
        return backingList().listIterator(0);
    }

    @Override
    public final EntryIterator listIterator2() {
        return backingList().listIterator(0);
    }

    @Override
    public final ListView2 createView() {
        return new EntryListView(this);
    }
}

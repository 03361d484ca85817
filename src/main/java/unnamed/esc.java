package unnamed;

import java.util.AbstractSet;
import java.util.Iterator;

/** A set built element by element over a map builder (a): insertion order, no repeats. */
public final class esc extends AbstractSet {
    public final m79 a = new m79();

    public esc() {
    }

    @Override
    public boolean add(Object element) {
        return a.put(element, Boolean.TRUE) == null;
    }

    @Override
    public Iterator iterator() {
        return a.keySet().iterator();
    }

    @Override
    public int size() {
        return a.size();
    }
}

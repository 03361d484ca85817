package unnamed;

import java.util.Iterator;

/**
 * An iterator that hands out each element of iterator through map; removal goes to iterator.
 */
public abstract class IteratorBase implements Iterator {
    public final Iterator iterator;

    public IteratorBase(Iterator iterator) {
        iterator.getClass();
        this.iterator = iterator;
    }

    public abstract Object map(Object from);

    @Override
    public final boolean hasNext() {
        return this.iterator.hasNext();
    }

    @Override
    public final Object next() {
        return map(this.iterator.next());
    }

    @Override
    public final void remove() {
        this.iterator.remove();
    }
}

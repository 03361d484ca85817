package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * One walk over a ListenerSet. Listeners added during the walk are not visited (the size is taken
 * at the start); removed ones are skipped. The walk ends when hasNext first answers false.
 */
public final class ListenerIterator<E> implements Iterator<E> {
    public final ListenerSet<E> set;
    public final int size;
    public int index;
    public boolean ended;

    public ListenerIterator(ListenerSet<E> set) {
        this.set = set;
        this.size = set.items.size();
        set.iterationDepth++;
    }

    @Override
    public final boolean hasNext() {
        while (index < size && set.items.get(index) == null) {
            index++;
        }
        if (index < size) {
            return true;
        }
        if (!ended) {
            ended = true;
            set.endIteration();
        }
        return false;
    }

    @Override
    public final E next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        return set.items.get(index++);
    }
}

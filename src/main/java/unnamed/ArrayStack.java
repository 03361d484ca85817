package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * A stack kept in a list: add pushes on top (the list's end), pop takes the top off. Iteration goes
 * from the bottom up.
 */
public final class ArrayStack implements Iterable {
    public final ArrayList items = new ArrayList();

    public void add(Object item) {
        this.items.add(item);
    }

    public Object pop() {
        return this.items.remove(this.items.size() - 1);
    }

    @Override
    public Iterator iterator() {
        return this.items.iterator();
    }
}

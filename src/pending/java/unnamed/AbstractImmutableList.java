/*
 * Read-only list base on Kotlin's AbstractList, where every change operation returns a new list
 * instead of altering this one. Subclasses supply element access, the single-step operations and a
 * builder. appendAll goes through that builder, membership tests go through indexOf, and iteration
 * and sub-lists are built on listIterator(int) and a SubListView over this list.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

public abstract class AbstractImmutableList extends kotlin.collections.AbstractList {
    public AbstractImmutableList() {
        super();
    }

    public abstract AbstractImmutableList appendItem(Object obj);

    /**
     * The collection's elements are added to a fresh builder, and whatever build produces is
     * returned; this list itself is not modified.
     */
    public AbstractImmutableList appendAll(Collection collection) {
        ImmutableListBuilder builder = builder();
        builder.addAll(collection);
        return builder.build();
    }

    public abstract ImmutableListBuilder builder();

    @Override
    public final boolean contains(Object obj) {
        return indexOf(obj) != -1;
    }

    @Override
    public final boolean containsAll(Collection collection) {
        Iterable iterable = (Iterable) collection;
        // An empty collection is contained in any list, including an empty one, so the loop is
        // skipped.
        if ((iterable instanceof Collection) && ((Collection) iterable).isEmpty()) {
            return true;
        }
        for (Object obj : iterable) {
            if (!contains(obj)) {
                return false;
            }
        }
        return true;
    }

    public abstract AbstractImmutableList insertAt(int i, Object obj);

    public abstract AbstractImmutableList transform(CollectionPredicate collectionPredicate);

    @Override
    public final Iterator iterator() {
        // Both iterators come from listIterator starting at index 0, which subclasses provide.
        return listIterator(0);
    }

    @Override
    public final ListIterator listIterator() {
        return listIterator(0);
    }

    public abstract AbstractImmutableList removeAt(int i);

    public abstract AbstractImmutableList replaceAt(int i, Object obj);

    @Override
    public final List subList(int i, int i2) {
        return new SubListView(this, i, i2);
    }
}

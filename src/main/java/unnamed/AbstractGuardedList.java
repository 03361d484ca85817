/*
 * A list base whose bulk mutators, clear and remove(Object) throw UnsupportedOperationException
 * once isMutable is false. The flag comes from the constructor, and makeImmutable only clears it.
 * Single-element changes are left to the subclass, which is expected to call ensureMutable itself.
 */
package unnamed;

import java.util.AbstractList;
import java.util.Collection;

/**
 * Base of the CopyableList implementations: every mutator first calls ensureMutable, which refuses
 * once the list was built (or made) immutable.
 */
public abstract class AbstractGuardedList extends AbstractList implements CopyableList {
    public boolean isMutable;

    public AbstractGuardedList(boolean isMutable) {
        this.isMutable = isMutable;
    }

    public final void ensureMutable() {
        if (!this.isMutable) {
            throw new UnsupportedOperationException();
        }
    }

    public final void makeImmutable() {
        this.isMutable = false;
    }

    @Override
    public boolean addAll(Collection collection) {
        ensureMutable();
        // AbstractList.addAll adds through add(int, Object), so the subclass must supply that add
        // for this to work on a mutable list.
        return super.addAll(collection);
    }

    @Override
    public boolean addAll(int index, Collection collection) {
        ensureMutable();
        return super.addAll(index, collection);
    }

    @Override
    public void clear() {
        ensureMutable();
        super.clear();
    }

    @Override
    public boolean remove(Object o) {
        // The check comes first, so an immutable list throws even when o is absent.
        ensureMutable();
        // Only the first element equal to o is removed, through remove(int); an absent element
        // returns false and leaves the list unchanged.
        int index = indexOf(o);
        if (index == -1) {
            return false;
        }
        remove(index);
        return true;
    }

    @Override
    public boolean removeAll(Collection collection) {
        ensureMutable();
        return super.removeAll(collection);
    }

    @Override
    public boolean retainAll(Collection collection) {
        ensureMutable();
        return super.retainAll(collection);
    }
}

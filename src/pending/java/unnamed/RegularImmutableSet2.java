/*
 * An immutable hash set that stores its elements twice: in a dense array, elements, used for
 * iteration, copying and the list view, and in an open-addressing table that contains probes
 * linearly. The hash code is passed in at construction, and size bounds the used part of elements.
 * EMPTY uses one zero-length array for both.
 */
package unnamed;

import java.util.Iterator;

public final class RegularImmutableSet2 extends ImmutableSetBase {
    public static final Object[] EMPTY_ARRAY = new Object[0];
    /**
     * With an empty table, contains returns false without hashing anything.
     */
    public static final RegularImmutableSet2 EMPTY = new RegularImmutableSet2(0, 0, 0,
            EMPTY_ARRAY, EMPTY_ARRAY);

    public final transient Object[] elements;

    /**
     * hashCode returns this value directly, so it is fixed when the set is created.
     */
    public final transient int hash;
    public final transient Object[] table;
    public final transient int mask;
    public final transient int size;

    public RegularImmutableSet2(int hash, int mask, int size, Object[] elements, Object[] table) {
        this.elements = elements;
        this.hash = hash;
        this.table = table;
        this.mask = mask;
        this.size = size;
    }

    @Override
    public final boolean contains(Object obj) {
        // A null argument returns false without touching the table.
        if (obj == null) {
            return false;
        }
        Object[] table = this.table;
        if (table.length != 0) {
            int hashPositive = ByteShapeBase.hashOf(obj);
            // linear probing until an empty slot ends the search
            while (true) {
                // Example: with a mask of 7 and a starting hash of 13, probing visits slot 5, then
                // 6, then 7, then (7+1)&7 = 0, wrapping round the table.
                int i = hashPositive & this.mask;
                Object candidate = table[i];
                if (candidate == null) {
                    return false;
                }
                if (candidate.equals(obj)) {
                    return true;
                }
                hashPositive = i + 1;
            }
        } else {
            return false;
        }
    }

    @Override
    public final Object[] internalArray() {
        return this.elements;
    }

    @Override
    public final int internalArrayStart() {
        return 0;
    }

    @Override
    public final int copyIntoArray(int i, Object[] target) {
        Object[] elements = this.elements;
        int count = this.size;
        // Copies size elements to target starting at offset i and returns the index just after the
        // last one copied. Example: i of 4 and size 3 fill slots 4 to 6 and return 7.
        System.arraycopy(elements, 0, target, i, count);
        return i + count;
    }

    @Override
    public final int internalArrayEnd() {
        // Together with a start of 0, this marks the slice of elements that holds the set.
        return this.size;
    }

    @Override
    public final int hashCode() {
        return this.hash;
    }

    @Override
    public final Iterator iterator() {
        return unmodifiableIterator();
    }

    @Override
    public final boolean isPartialView() {
        return false;
    }

    @Override
    public final ReadOnlyIterator unmodifiableIterator() {
        // Iteration goes through the list view over elements, so it follows the order of elements,
        // not the order of the table.
        return asList().listIterator(0);
    }

    @Override
    public final int size() {
        return this.size;
    }

    @Override
    public final ImmutableListBase createAsList() {
        Object[] elements = this.elements;
        // The list view covers the first size entries of elements.
        return ImmutableListBase.fromArray(this.size, elements);
    }

    @Override
    public Object writeReplace() {
        return super.writeReplace();
    }
}

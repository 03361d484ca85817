/*
 * Builds immutable sets backed by an open-addressing hash table. copyOf reuses an existing
 * unsorted, non-partial immutable set and otherwise passes the elements to construct. construct
 * removes duplicates by linear probing, moves the unique elements to the front of the array and
 * returns an empty, singleton or table-backed set. The list view is built lazily and cached, and
 * serialization writes only the element array.
 */
package unnamed;

import java.util.Arrays;
import java.util.Objects;
import java.util.Set;
import java.util.SortedSet;

public abstract class ImmutableSet extends ImmutableCollection implements Set {
    public transient ImmutableList asListCache;

    public static int chooseTableSize(int setSize) {
        // Correct the size for open addressing to match desired load factor.
        int tableSize = Math.max(setSize, 2);

        // Round up to the next highest power of 2.
        if (tableSize < 751619276) {
            // Below 751619276 (0.7 × 2^30, rounded down), this is the smallest power of two at
            // least tableSize, doubled while the load would exceed 0.7. So 5 gives 8 (8 × 0.7 =
            // 5.6) and 6 gives 16.
            int size = Integer.highestOneBit(tableSize - 1) << 1;
            while (size * 0.7 < tableSize) {
                size <<= 1;
            }
            return size;
        }
        // The table can't be completely full or we'll get infinite reprobes
        if (tableSize < 1073741824) {
            return 1073741824;
        }
        PreconditionsKt.checkArgument("collection too large");
        return 0;
    }

    public static ImmutableSet copyOf(Set set) {
        // Sorted sets and partial views are always copied instead of being returned as they are.
        if (set instanceof ImmutableSet && !(set instanceof SortedSet)) {
            ImmutableSet immutableSet = (ImmutableSet) set;
            if (!immutableSet.isPartialView()) {
                return immutableSet;
            }
        }
        // toArray returns a fresh array, which construct then overwrites in place.
        Object[] elements = set.toArray();
        return construct(elements.length, elements);
    }

    /**
     * construct rewrites elements: unique entries move to the front in first-seen order, and the
     * rest of the first n slots become null.
     */
    public static ImmutableSet construct(int n, Object... elements) {
        switch (n) {
            case 0:
                return RegularImmutableSet.EMPTY;
            case 1:
                Object first = elements[0];
                Objects.requireNonNull(first);
                return new SingletonImmutableSet(first);
        }
        int tableSize = chooseTableSize(n);
        Object[] table = new Object[tableSize];
        int mask = tableSize - 1;
        int hashCode = 0;
        int uniques = 0;
        for (int i = 0; i < n; i++) {
            Object element = elements[i];
            // A null element stops construction with a null-pointer failure that names its index.
            if (element == null) {
                Failures.nullPointer(CommonHelpers.concatIntSuffix(i, "at index "));
                return null;
            }
            int hash = element.hashCode();
            int next = HashMixer.smear(hash);
            // Linear probing from the smeared hash. Finding an equal element already in the table
            // marks a duplicate, which is skipped.
            for (int j = next; ; j++) {
                j &= mask;
                Object value = table[j];
                if (value == null) {
                    elements[uniques++] = element;
                    table[j] = element;
                    // The set hash is the sum of the unique element hashes, matching the Set
                    // hashCode rule.
                    hashCode += hash;
                    break;
                } else if (value.equals(element)) {
                    break;
                }
            }
        }
        Arrays.fill(elements, uniques, n, null);
        // One unique value becomes a singleton. Otherwise, if duplicates shrank the set enough, it
        // is rebuilt with a smaller table: 20 inputs with 3 unique use 32 slots, but 3 need only
        // 8, which is under 16, so construct runs again on the 3.
        if (uniques == 1) {
            Object element = elements[0];
            Objects.requireNonNull(element);
            return new SingletonImmutableSet(element);
        } else if (chooseTableSize(uniques) < tableSize / 2) {
            // Resize the table when the array includes too many duplicates.
            return construct(uniques, elements);
        } else {
            // With 10 inputs and 3 unique, the 16-slot table is kept (8 is not under 8). Because 3
            // is below 7 (5 + 2 from the shifts), the array is trimmed to 3.
            int length = elements.length;
            // Trim the array when most of it is unused.
            Object[] uniqueElements = uniques < (length >> 1) + (length >> 2) ? Arrays.copyOf(elements, uniques) : elements;
            return new RegularImmutableSet(hashCode, mask, uniques, uniqueElements, table);
        }
    }

    @Override
    public ImmutableList asList() {
        // The list view is built on first use and cached in a transient field.
        ImmutableList result = asListCache;
        return (result != null) ? result : (asListCache = createAsList());
    }

    @Override
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        // Two regular sets whose cached hashes differ cannot be equal, so the element-by-element
        // comparison is skipped.
        if (object instanceof ImmutableSet && (this instanceof RegularImmutableSet) && (((ImmutableSet) object) instanceof RegularImmutableSet)
                && ((RegularImmutableSet) this).hashCodeValue != object.hashCode())
            return false;
        return SetUtils.setEquals(this, object);
    }

    @Override
    public int hashCode() {
        return SetUtils.setHashCode(this);
    }

    public ImmutableList createAsList() {
        Object[] elements = toArray(ImmutableCollection.EMPTY_ARRAY);
        UnmodifiableListIterator emptyIterator = ImmutableList.EMPTY_ITERATOR;
        return ImmutableList.asImmutableList(elements.length, elements);
    }

    @Override
    public Object writeReplace() {
        return new SerializedSetForm(toArray(ImmutableCollection.EMPTY_ARRAY));
    }
}

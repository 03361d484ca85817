/*
 * Immutable hash set backed by two arrays: elements holds the members in order for iteration,
 * copying and list views, and hashTable is an open-addressed table used only by contains. The hash
 * code is stored at construction, so hashCode does no work. EMPTY uses one zero-length array for
 * both roles.
 */
package unnamed;

public final class RegularImmutableSet extends ImmutableSet {
    public static final RegularImmutableSet EMPTY;
    public final transient Object[] elements;
    public final transient int hashCodeValue;
    public final transient Object[] hashTable;
    /**
     * contains requires hashTable's length to be a power of two with this mask one less, and at
     * least one null slot so probing ends.
     */
    public final transient int tableMask;
    /**
     * Member count; copying and length queries use it rather than elements.length.
     */
    public final transient int size;

    static {
        Object[] empty = new Object[0];
        EMPTY = new RegularImmutableSet(0, 0, 0, empty, empty);
    }

    public RegularImmutableSet(int hashCodeValue, int tableMask, int size, Object[] elements, Object[] hashTable) {
        this.elements = elements;
        this.hashCodeValue = hashCodeValue;
        this.hashTable = hashTable;
        this.tableMask = tableMask;
        this.size = size;
    }

    @Override
    public final int copyIntoArray(int offset, Object[] target) {
        Object[] source = this.elements;
        int count = this.size;
        System.arraycopy(source, 0, target, offset, count);
        // Returns the next free offset: offset 2 with size 3 fills target[2..4] and returns 5.
        return offset + count;
    }

    @Override
    public final boolean contains(Object obj) {
        if (obj != null) {
            Object[] table = this.hashTable;
            // An empty table, as in EMPTY, answers false without hashing.
            if (table.length != 0) {
                // Open addressing: probe linearly from the smeared hash until a hit or an empty slot.
                int index = HashUtil.smear(obj.hashCode());
                while (true) {
                    index &= this.tableMask;
                    Object candidate = table[index];
                    if (candidate == null) {
                        return false;
                    }
                    if (candidate.equals(obj)) {
                        return true;
                    }
                    // The mask on the next pass wraps the index, so with mask 7 index 7 moves on
                    // to 0.
                    index++;
                }
            }
        }
        return false;
    }

    @Override
    public final Object[] internalArray() {
        return this.elements;
    }

    @Override
    public final int hashCode() {
        return this.hashCodeValue;
    }

    @Override
    public final int internalLength() {
        return this.size;
    }

    @Override
    public final int internalOffset() {
        return 0;
    }

    @Override
    public final boolean isPartialArray() {
        return false;
    }

    @Override
    public final ReadOnlyIterator iterator() {
        return asList().listIterator(0);
    }

    @Override
    public final int size() {
        return this.size;
    }

    @Override
    public final Set2 createKeySet() {
        Object[] source = this.elements;
        // The key set is built from the same elements array, limited to size entries.
        return Set2.fromArray(this.size, source);
    }
}

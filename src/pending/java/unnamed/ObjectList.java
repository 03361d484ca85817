/*
 * Array-backed random-access list that can be created mutable or immutable. Each mutator calls
 * ensureMutable first, and size counts the live prefix of elements, which may be longer. modCount
 * rises on every add, remove and set. EMPTY is a shared immutable list with a zero-length array.
 */
package unnamed;

import java.util.Arrays;
import java.util.RandomAccess;

public final class ObjectList extends MutableListBase implements RandomAccess {

    public static final ObjectList EMPTY;
    public Object[] elements;

    public int size;

    static {
        ObjectList mutableList = new ObjectList(new Object[0], 0, false);
        EMPTY = mutableList;
    }

    public ObjectList(Object[] objArr, int i, boolean z) {
        this.isMutable = z;
        this.elements = objArr;
        this.size = i;
    }

    @Override
    public final void add(int i, Object obj) {
        ensureMutable();
        // An index equal to size appends. Any index outside 0..size goes to
        // ErrorReporter.throwIndexError with a message built from the index and size.
        if (i < 0 || i > this.size) {
            StringBuilder sbNewBuilderWithInt = CommonHelpers.newBuilderWithInt(i, "Index:", ", Size:");
            ErrorReporter.throwIndexError(this.size, sbNewBuilderWithInt);
            return;
        }
        int i2 = this.size;
        Object[] objArr = this.elements;
        // With spare capacity, the tail shifts right in place. Otherwise a larger array is filled
        // on both sides of the gap at i, so each element is copied once.
        if (i2 < objArr.length) {
            System.arraycopy(objArr, i, objArr, i + 1, i2 - i);
        } else {
            Object[] objArr2 = new Object[EnumLabels.scaleAndOffset(i2, 3, 2, 1)];
            System.arraycopy(objArr, 0, objArr2, 0, i);
            System.arraycopy(this.elements, i, objArr2, i + 1, this.size - i);
            this.elements = objArr2;
        }
        this.elements[i] = obj;
        this.size++;
        this.modCount++;
    }

    @Override
    public final boolean add(Object obj) {
        ensureMutable();
        int i = this.size;
        Object[] objArr = this.elements;
        if (i == objArr.length) {
            // Growth is size*3/2 + 1, so an empty array grows to length 1 and a full length-4
            // array grows to 7.
            this.elements = Arrays.copyOf(objArr, ((i * 3) / 2) + 1);
        }
        Object[] objArr2 = this.elements;
        int i2 = this.size;
        this.size = i2 + 1;
        objArr2[i2] = obj;
        this.modCount++;
        return true;
    }

    public final void checkIndex(int i) {
        if (i < 0 || i >= this.size) {
            StringBuilder sbNewBuilderWithInt = CommonHelpers.newBuilderWithInt(i, "Index:", ", Size:");
            ErrorReporter.throwIndexError(this.size, sbNewBuilderWithInt);
        }
    }

    /**
     * A capacity below the current size goes to ErrorReporter.noSuchElement and returns null.
     * Otherwise the copy is mutable, padded to the requested capacity and keeps the same size.
     */
    public final ObjectList copyWithCapacity(int i) {
        if (i >= this.size) {
            return new ObjectList(Arrays.copyOf(this.elements, i), this.size, true);
        }
        ErrorReporter.noSuchElement();
        return null;
    }

    @Override
    public final Object get(int i) {
        // The index is checked against size, not array length, so slots past the live prefix
        // cannot be read.
        checkIndex(i);
        return this.elements[i];
    }

    @Override
    public final Object remove(int i) {
        ensureMutable();
        checkIndex(i);
        Object[] objArr = this.elements;
        Object obj = objArr[i];
        // Removing the last element needs no shift; only size drops.
        if (i < this.size - 1) {
            System.arraycopy(objArr, i + 1, objArr, i, (this.size - i) - 1);
        }
        this.size--;
        this.modCount++;
        return obj;
    }

    @Override
    public final int size() {
        return this.size;
    }

    @Override
    public final Object set(int i, Object obj) {
        ensureMutable();
        checkIndex(i);
        Object[] objArr = this.elements;
        Object obj2 = objArr[i];
        // Replaces the element in place; size does not change.
        objArr[i] = obj;
        this.modCount++;
        return obj2;
    }
}

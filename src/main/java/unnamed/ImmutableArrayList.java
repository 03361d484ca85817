/*
 * An immutable list over the first length slots of an array, starting at offset 0; EMPTY is a
 * shared zero-length instance. The constructor keeps the given array itself and getArray returns
 * it, so writes to that array show through the list.
 */
package unnamed;

import java.util.Objects;

public final class ImmutableArrayList extends AbstractImmutableCollection {
    public static final ImmutableArrayList EMPTY = new ImmutableArrayList(0, new Object[0]);
    public final transient Object[] elements;
    public final transient int length;

    public ImmutableArrayList(int length, Object[] elements) {
        this.elements = elements;
        this.length = length;
    }

    @Override
    public final int copyInto(int index, Object[] toArray) {
        Object[] elements = this.elements;
        int length = this.length;
        // Copies all length elements into toArray starting at index and returns the next free
        // slot. For example, index 3 with length 4 fills slots 3 to 6 and returns 7.
        System.arraycopy(elements, 0, toArray, index, length);
        return index + length;
    }

    @Override
    public final Object get(int index) {
        // Bounds are checked against length, not the array size, and a null slot throws
        // NullPointerException.
        Checks.checkElementIndex(index, length);
        Object element = elements[index];
        Objects.requireNonNull(element);
        return element;
    }

    @Override
    public final Object[] getArray() {
        return elements;
    }

    @Override
    public final int getArrayEnd() {
        return length;
    }

    @Override
    public final int getOffset() {
        return 0;
    }

    @Override
    public final boolean isPartial() {
        return false;
    }

    @Override
    public final int size() {
        return length;
    }

    @Override
    public Object writeReplace() {
        return super.writeReplace();
    }
}

package unnamed;

/**
 * ReadOnlyList's companion: the cursor position check of its iterators (the element and range
 * checks are Preconditions').
 */
public final class ListCompanion {
    public ListCompanion() {
    }

    /** 0 <= index <= size (a cursor position), otherwise IndexOutOfBoundsException. */
    public static void checkPositionIndex(int index, int size) {
        if (index < 0 || index > size) {
            throw new IndexOutOfBoundsException("index: " + index + ", size: " + size);
        }
    }
}

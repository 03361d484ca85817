package unnamed;

/** Argument checks that failed. */
public final class Preconditions {
    private Preconditions() {
    }

    /** An argument that breaks the requirement message names. */
    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }

    /** fail under the name the pending classes call. */
    public static void throwIllegalArgument(String message) {
        fail(message);
    }

    /** Throws unless 0 <= index < size. */
    public static void checkElementIndex(int index, int size) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("index: " + index + ", size: " + size);
        }
    }

    /** Throws unless 0 <= fromIndex <= toIndex <= size. */
    public static void checkRangeIndexes(int fromIndex, int toIndex, int size) {
        if (fromIndex < 0 || toIndex > size) {
            throw new IndexOutOfBoundsException("fromIndex: " + fromIndex + ", toIndex: " + toIndex + ", size: " + size);
        }
        if (fromIndex > toIndex) {
            throw new IllegalArgumentException("fromIndex: " + fromIndex + " > toIndex: " + toIndex);
        }
    }
}

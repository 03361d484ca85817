/*
 * Holds a start index, a size and a TypedKey source, and checks both numbers at construction.
 */
package unnamed;

public final class SubRange {

    public final int startIndex;

    public final int size;

    public final TypedKey source;

    public SubRange(int startIndex, int size, TypedKey source) {
        this.startIndex = startIndex;
        this.size = size;
        this.source = source;

        // The fields are stored first; checkArgument is then called with a message only when
        // startIndex is negative or size is zero or less, so 0 and 1 are the smallest accepted
        // values.
        if (startIndex < 0) {
            PreconditionsKt.checkArgument("startIndex should be >= 0");
        }

        if (size <= 0) {
            PreconditionsKt.checkArgument("size should be > 0");
        }
    }
}

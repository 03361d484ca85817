package unnamed;

/**
 * A range of item indexes, from a to b inclusive, that a lazy list keeps composed beyond its
 * visible bounds.
 */
public final class IndexRange {
    public final int a;
    public final int b;

    public IndexRange(int a, int b) {
        this.a = a;
        this.b = b;
        if (a < 0) {
            throw new IllegalArgumentException("negative start index");
        }
        if (b < a) {
            throw new IllegalArgumentException("end index smaller than start index");
        }
    }
}

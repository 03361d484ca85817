package unnamed;

/**
 * How each end of a selection is adjusted when it is merged with its resolved range: 0 leaves the
 * end, other values pick one end of the range (classified by Analytics.ordinal).
 */
public final class SelectionRange {
    public final int start;
    public final int end;

    public SelectionRange(int start, int end) {
        this.start = start;
        this.end = end;
    }
}

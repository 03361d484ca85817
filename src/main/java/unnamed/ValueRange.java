package unnamed;

/**
 * A range of values from a start bound to an end bound.
 */
public abstract class ValueRange {
    public final Bound start;
    public final Bound end;

    public ValueRange(Bound start, Bound end) {
        this.start = start;
        this.end = end;
    }
}

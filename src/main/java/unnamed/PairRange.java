/*
 * Range whose start and end are Bound values, passed straight to ValueRange.
 */
package unnamed;

public final class PairRange extends ValueRange {
    public PairRange(Bound start, Bound end) {
        super(start, end);
    }
}

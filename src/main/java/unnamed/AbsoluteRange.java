package unnamed;

/**
 * A range given by absolute "start" and "end" values (long expressions); AbsoluteRangeSerializer
 * reads and writes it.
 */
public final class AbsoluteRange {
    public final Expression end;
    public final Expression start;

    public AbsoluteRange(Expression end, Expression start) {
        this.end = end;
        this.start = start;
    }
}

package unnamed;

/**
 * What every segment description of a representation shares: the initialization range (null when
 * there is none), the timescale its times are given in (units per second) and the start offset
 * in those units.
 */
public abstract class SegmentBase {
    public final UriRange initialization;
    public final long timescale;
    public final long startOffset;

    public SegmentBase(UriRange initialization, long timescale, long startOffset) {
        this.initialization = initialization;
        this.timescale = timescale;
        this.startOffset = startOffset;
    }
}

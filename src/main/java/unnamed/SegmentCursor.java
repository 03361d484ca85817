package unnamed;

/**
 * Where TranslateHelpers.emitRangeSegments starts: position (Long.MIN_VALUE + 1 for none), and
 * trailing when the segments before it are emitted afterwards as well.
 */
public final class SegmentCursor {
    public final long position;
    public final boolean trailing;

    public SegmentCursor(long position, boolean trailing) {
        this.position = position;
        this.trailing = trailing;
    }
}

/*
 * A SegmentBase over a UriRange between start and end that also records a start offset and an end
 * offset.
 */
package unnamed;

public final class OffsetRange extends SegmentBase {
    public final long startOffset;
    public final long endOffset;

    public OffsetRange(UriRange owner, long start, long end, long startOffset, long endOffset) {
        super(owner, start, end);
        this.startOffset = startOffset;
        this.endOffset = endOffset;
    }
}

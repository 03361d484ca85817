package unnamed;

/**
 * A node's layout coordinates as the text selection code reads them, with offsets in their packed
 * form (x in the high 32 bits, y in the low 32 bits, each a float's raw bits).
 */
public interface LongPair3 {
    /** Whether the node is still attached to the layout tree. */
    boolean isAttached();

    /** Maps offset, given in source's coordinates, into these coordinates. */
    long localPositionOf(LongPair3 source, long offset);

    /** localPositionOf under the name AppUtils.resolveTimeDelta calls it by. */
    default long interpolate(LongPair3 source, long offset) {
        return localPositionOf(source, offset);
    }

    /** Maps a local offset into the root's coordinates. */
    long toRoot(long offset);
}

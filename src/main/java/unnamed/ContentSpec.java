package unnamed;

/**
 * Where a text selection or cursor handle is drawn (Compose's OffsetProvider, read by
 * AbstractEncoder.ExpandableSection = the selection handle): the handle's position as a packed
 * Offset, unspecified while the handle is not placed. SizeSpecifiedCheck reads the same value as
 * packedSize, the cursor handle's semantics as getOffset.
 */
public interface ContentSpec {
    long provide();

    default long packedSize() {
        return provide();
    }

    default long getOffset() {
        return provide();
    }
}

/*
 * Positions a context menu next to an anchor. The position is the anchor's current coordinates
 * combined with a fixed offset through the density argument.
 */
package unnamed;

public final class AnchorContextMenuPosition implements PositionProvider {

    public final AnchorState anchor;

    public final long offset;

    public AnchorContextMenuPosition(AnchorState anchor, long offset) {
        this.anchor = anchor;
        this.offset = offset;
    }

    @Override
    public final AnchorHandle getPositionProvider() {
        return ContextMenuSupport.toAnchorHandle(anchor);
    }

    @Override
    public final long getPosition(LongPair3 density) {
        LongPair3 anchorPosition = (LongPair3) this.anchor.anchorCoordinates.getValue();
        // The anchor coordinates are null until the anchor has been placed. Asking for a position
        // before then fails with an illegal-state error.
        if (anchorPosition != null) {
            return density.positionOf(anchorPosition, this.offset);
        } else {
            StateChecks.failIllegalState("Tried to open context menu before the anchor was placed.");
            ErrorReporter.unreachable();
            return 0L;
        }
    }

    @Override
    public final Bounds getOffset(LongPair3 density) {
        // Wraps the computed position in Bounds with a second component of 0.
        long position = this.getPosition(density);
        return BoundsFactory.create(position, 0L);
    }
}

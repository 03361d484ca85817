package unnamed;

/** Where TranslateHelpers.updateSmoothedOffset reports a drag's offsets. */
public final class DragTarget {
    public final OffsetListener listener;

    public DragTarget(OffsetListener listener) {
        this.listener = listener;
    }
}

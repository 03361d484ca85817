package unnamed;

/**
 * What DispatchAdapter held that the start does not reach (an R8 merge): the selection-box
 * measure, which nothing calls. Its callers wait in pending.
 */
public final class DispatchAdapterRest {
    public final Object first;
    public final Object second;

    public DispatchAdapterRest(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    /**
     * Returns a zero-size reader with factory code 3 when no value is held, and code 2 when the
     * range is not found. Otherwise the size comes from the bounding rect of the matching slice.
     */
    public final BoxReader resolveSelectionBox(NativeAdHelper2 request) {
        SelectionProvider selectionProvider = (SelectionProvider) this.first;
        TaggedRange taggedRange = (TaggedRange) this.second;
        NullMarker nullMarker = (NullMarker) selectionProvider.holder.getValue();
        if (nullMarker == null) {
            return new BoxReader(0, 0, new LazyValueFactory((byte) 3));
        }
        TaggedRange findRange = SelectionProvider.findRange(taggedRange, nullMarker);
        if (findRange == null) {
            return new BoxReader(0, 0, new LazyValueFactory((byte) 2));
        }
        Bounds bounds = ConfigurationUtil.toBounds(nullMarker.slice(findRange.start, findRange.end).getBoundingRect());
        return new BoxReader(bounds.getWidth(), bounds.getHeight(), new DispatchThunk(bounds, (byte) 11));
    }
}

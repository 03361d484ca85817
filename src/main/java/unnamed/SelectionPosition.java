package unnamed;

/**
 * One end of a text selection: the character offset in the selectable with the given id.
 */
public final class SelectionPosition {
    public final int offset;
    public final long selectableId;

    public SelectionPosition(int offset, long selectableId) {
        this.offset = offset;
        this.selectableId = selectableId;
    }
}

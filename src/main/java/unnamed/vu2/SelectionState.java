package unnamed.vu2;

/**
 * Named only by ViewUtils2.resolveSelection, which nothing calls: the text field state it snaps a
 * selection offset against. The members it uses, no body known. (Not unnamed.flowc.SelectionState
 * or unnamed.selectionsync.SelectionState.)
 */
public final class SelectionState {
    public ValueHolder valueHolder;

    /** Maps a packed text range to the transformed text's range (start high, end low). */
    public long transformOffset(long range) {
        throw new UnsupportedOperationException("ViewUtils2.resolveSelection: SelectionState.transformOffset");
    }
}

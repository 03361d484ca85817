package unnamed;

/**
 * The collections list's selection, as the handler of ClearSelectionEvent clears it in place
 * (CollectionListEventAction); nothing in the tree builds that event: the members it uses.
 * (Not unnamed.selectionsync.SelectionState nor unnamed.flowc.SelectionState.)
 */
public final class SelectionState {
    public Object selectedItem;
    public long selectedId;
}

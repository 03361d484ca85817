// Stand-in for the layout renderer library's root entry of the layout data: a state id and its element (the renderer library copy is not rebuilt).
package unnamed;

public final class RootEntry {
    public final long stateId;
    public final DivNode node;

    public RootEntry(long stateId, DivNode node) {
        this.stateId = stateId;
        this.node = node;
    }
}

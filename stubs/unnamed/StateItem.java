// Stand-in for the layout renderer library's state of a state element: its id and its content, which may be missing (the renderer library copy is not rebuilt).
package unnamed;

public final class StateItem {
    public final String stateId;
    public final DivNode content;

    public StateItem(String stateId, DivNode content) {
        this.stateId = stateId;
        this.content = content;
    }
}

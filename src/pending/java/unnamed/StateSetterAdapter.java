/*
 * Lets a StateOwner act as a StateSetter: set writes the node state directly into the owner's
 * nodeState field.
 */
package unnamed;

public final class StateSetterAdapter implements StateSetter {
    public final StateOwner state;

    public StateSetterAdapter(StateOwner stateOwner) {
        this.state = stateOwner;
    }

    @Override
    public final void set(NodeState nodeState) {
        this.state.nodeState = nodeState;
    }
}

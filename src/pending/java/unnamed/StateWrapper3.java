/*
 * SerializableItem that carries one StateSnapshot, set at construction and never reassigned.
 */
package unnamed;

import unnamed.divset.StateSnapshot;

public final class StateWrapper3 extends SerializableItem {
    public final StateSnapshot state;

    public StateWrapper3(StateSnapshot stateSnapshot) {
        this.state = stateSnapshot;
    }
}

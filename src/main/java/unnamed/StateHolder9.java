/*
 * Holds a single markstate State, fixed at construction.
 */
package unnamed;

import unnamed.markstate.State;

public final class StateHolder9 {
    public final State state;

    public StateHolder9(State state) {
        this.state = state;
    }
}

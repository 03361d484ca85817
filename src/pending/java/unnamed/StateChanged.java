/*
 * Event that carries a new SessionState. Two events are equal when their states are equal, and the
 * hash code and string form come from the state.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class StateChanged implements StateEvent {

    public final SessionState state;

    public StateChanged(SessionState state) {
        this.state = state;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof StateChanged)) {
            return false;
        }

        StateChanged otherEvent = (StateChanged) other;

        SessionState thisState = this.state;
        SessionState otherState = otherEvent.state;

        // Intrinsics.areEqual treats two null states as equal and otherwise calls equals on the
        // first state.
        if (Intrinsics.areEqual(thisState, otherState)) {
            return true;
        }

        return false;
    }

    @Override
    public final int hashCode() {
        return this.state.hashCode();
    }

    @Override
    public final String toString() {
        return "StateChanged(newState=" + this.state + ')';
    }
}

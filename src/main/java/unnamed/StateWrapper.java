/*
 * StateBase subclass that only holds one WrappedState, set in the constructor.
 */
package unnamed;

public final class StateWrapper extends StateBase {
    public final WrappedState state;

    public StateWrapper(WrappedState wrappedState) {
        this.state = wrappedState;
    }
}

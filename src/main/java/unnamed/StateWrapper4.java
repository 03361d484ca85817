/*
 * Holds a StateSource in a final field so it can be passed where a StateProvider is expected.
 */
package unnamed;

public final class StateWrapper4 implements StateProvider {
    public final StateSource state;

    public StateWrapper4(StateSource state) {
        this.state = state;
    }
}

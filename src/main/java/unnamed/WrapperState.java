/*
 * BaseState subtype that only holds the StateProvider it was built with.
 */
package unnamed;

public final class WrapperState extends BaseState {
    public final StateProvider provider;

    public WrapperState(StateProvider stateProvider) {
        this.provider = stateProvider;
    }
}

/*
 * StateBase that holds one StateHandle, set at construction and never reassigned.
 */
package unnamed;

public final class DelegatingState extends StateBase {
    public final StateHandle state;

    public DelegatingState(StateHandle state) {
        this.state = state;
    }
}

/*
 * A ValueHolder6 that only stores the ActionTarget passed to it.
 */
package unnamed;

public final class DelegatingAction2 extends ValueHolder6 {
    public final ActionTarget target;

    public DelegatingAction2(ActionTarget target) {
        this.target = target;
    }
}

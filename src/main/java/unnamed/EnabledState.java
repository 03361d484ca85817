/*
 * BaseState carrying one immutable enabled flag fixed at construction.
 */
package unnamed;

public final class EnabledState extends BaseState {
    public final boolean enabled;

    public EnabledState(boolean enabled) {
        this.enabled = enabled;
    }
}

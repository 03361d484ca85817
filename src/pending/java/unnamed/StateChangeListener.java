/*
 * Replaces the owner's state handler with a new LayoutStateHandler each time state 1 is reported;
 * other states and show or hide events are ignored.
 */
package unnamed;

public final class StateChangeListener implements LayoutCallbackHolder {
    public final LayoutHostState owner;

    public StateChangeListener(LayoutHostState owner) {
        this.owner = owner;
    }

    @Override
    public final void onStateChanged(int state) {
        if (state == 1) {
            LayoutHostState owner = this.owner;
            owner.stateHandler = new LayoutStateHandler(owner);
        }
    }

    @Override
    public final void onShown() {}

    @Override
    public final void onHidden() {}
}

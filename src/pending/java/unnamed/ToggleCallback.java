/*
 * Switches holder.delegate between states: reset restores AppUtils2.inactiveState, while activate
 * sets state to true and installs a new ActiveState(true).
 */
package unnamed;

public final class ToggleCallback extends StateCallback {
    public final lua state;
    public final ViewAdapterBridge holder;

    public ToggleCallback(lua state, ViewAdapterBridge holder) {
        this.state = state;
        this.holder = holder;
    }

    @Override
    public final void reset() {
        holder.delegate = AppUtils2.inactiveState;
    }

    @Override
    public final void activate() {
        state.setValue(Boolean.TRUE);
        ActiveState wrapper = new ActiveState(true);
        holder.delegate = wrapper;
    }
}

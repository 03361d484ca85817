/*
 * Adapts a StateHolder: getValue reads its state's current value and isReady reads its loaded
 * flag, both fresh on every call.
 */
package unnamed;

public final class ValueHolderAdapter implements ehf, ReadyCheck {
    public final StateHolder holder;

    public ValueHolderAdapter(StateHolder stateHolder) {
        this.holder = stateHolder;
    }

    @Override
    public final Object getValue() {
        return this.holder.state.getValue();
    }

    @Override
    public final boolean isReady() {
        return this.holder.loaded;
    }
}

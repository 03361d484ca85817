/*
 * Turns every SessionCallback notification into one call of the stored update. The notification's
 * params, positions and counts are all dropped.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Reruns the given update whenever the offline packages change in any way.
 */
public final class OfflineStatesListener implements SessionCallback {
    public final Function0 update;
    public final byte kind;

    public OfflineStatesListener(Function0 update, byte kind) {
        this.update = update;
        this.kind = kind;
    }

    @Override
    public final void onCleared() {
        // The update's return value is thrown away; only what it does counts.
        this.update.invoke();
    }

    @Override
    public final void onRowBound(ActionParams actionParams, int i) {
        this.update.invoke();
    }

    @Override
    public final void onRowRemoved(ActionParams actionParams, int i) {
        this.update.invoke();
    }

    @Override
    public final void onRowUnbound(ActionParams actionParams, int i) {
        this.update.invoke();
    }

    @Override
    public final void onRangeChanged(int i, ActionParams actionParams, int count) {
        this.update.invoke();
    }

    @Override
    public final void onRangeRemoved(int i, ActionParams actionParams, int count) {
        this.update.invoke();
    }
}

/*
 * Pairs a SharedFlowEmitter with a Compose integer snapshot state that starts at zero; the class
 * only stores both.
 */
package unnamed;

import androidx.compose.runtime.MutableIntState;

public final class ChannelHolder {
    public final SharedFlowEmitter owner;
    public final MutableIntState counter;

    public ChannelHolder(SharedFlowEmitter emitter) {
        this.owner = emitter;
        this.counter = androidx.compose.runtime.SnapshotIntStateKt.mutableIntStateOf(0);
    }
}

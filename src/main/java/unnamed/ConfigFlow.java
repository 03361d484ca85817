package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;

/**
 * A flow built from a suspending block (kotlinx's flow { }): collecting it runs the block with the
 * collector (MediaProjectionForegroundService's capture trigger, kind 3).
 */
public final class ConfigFlow implements Flow {
    public final Function2 block;
    public final byte kind;

    public ConfigFlow(Function2 block, byte kind) {
        this.block = block;
        this.kind = kind;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        return FlowKt.flow(this.block).collect(collector, continuation);
    }
}

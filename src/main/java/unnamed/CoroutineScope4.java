package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;

/**
 * A cold flow whose values come from a suspend block run with the collector as its receiver, as
 * flow { } builds it. Each collect runs the block again. Every caller builds kind 3.
 */
public class CoroutineScope4 implements Flow {
    public final Object block;
    public final byte kind;

    public CoroutineScope4(Object block, byte kind) {
        this.block = block;
        this.kind = kind;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        return FlowKt.flow((Function2) block).collect(collector, continuation);
    }
}

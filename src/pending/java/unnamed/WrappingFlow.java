/*
 * Flow that collects the source FlowOperator through a wrapping sink chosen by kind: an
 * EmitterSink (tag 29) for kind 0 and a BufferedEmitterSink (tag 13) for any other. It hands the
 * downstream collector to the sink and collects the source with the same continuation.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.FlowCollector;

import kotlinx.coroutines.flow.Flow;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

public final class WrappingFlow implements Flow {
    public final byte kind;
    public final FlowOperator source;

    public WrappingFlow(FlowOperator flowOperator, byte b) {
        this.kind = b;
        this.source = flowOperator;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        byte b = this.kind;
        Object unit = Unit.INSTANCE;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        FlowOperator flowOperator = this.source;
        switch (b) {
            case 0:
                Object collect = flowOperator.collect(new EmitterSink(flowCollector, (byte) 29), continuation);
                // Passes COROUTINE_SUSPENDED through so the caller suspends; any other result is
                // replaced by Unit.
                return collect != coroutineSingletons ? unit : collect;
            default:
                Object collect2 = flowOperator.collect(new BufferedEmitterSink(flowCollector, (byte) 13), continuation);
                return collect2 != coroutineSingletons ? unit : collect2;
        }
    }
}

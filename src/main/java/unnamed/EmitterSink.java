package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

import java.util.List;

/**
 * Collector in front of downstream; the kind chooses what it does with each value. Built as
 * kind 14 by MappingFlow, kinds 2, 10, 16, 17, 19 and 27 by StateFlowAdapter and kind 29 by
 * WrappingFlow.
 */
public final class EmitterSink implements FlowCollector {
    public final FlowCollector downstream;
    public final byte kind;

    public EmitterSink(FlowCollector downstream, byte kind) {
        this.downstream = downstream;
        this.kind = kind;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        switch (this.kind) {
            case 14:
                // SuggestViewModel's (config, queue) pairs (SuggestConfigPair). The collector after
                // this one submits the head of the queue, so a pair whose queue is empty is
                // dropped.
                if (((List) ((Pair2) value).second).isEmpty()) {
                    return Unit.INSTANCE;
                }
                return this.downstream.emit(value, continuation);
            default:
                throw new UnsupportedOperationException("EmitterSink kind " + this.kind + ": body not in the tree");
        }
    }
}

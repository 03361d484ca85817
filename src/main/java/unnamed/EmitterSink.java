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
            case 16:
                // SuggestViewModel's first-request flag (StateFlowAdapter kind 2): the chat has no
                // items yet, so the selected context is the one classified.
                return this.downstream.emit(Boolean.valueOf(((List) value).isEmpty()), continuation);
            case 17: {
                // SuggestViewModel's previous suggests (StateFlowAdapter kind 3): the last chat item
                // carrying text and language, or null when none does.
                List items = (List) value;
                Object previous = null;
                for (int i = items.size() - 1; i >= 0; i--) {
                    if (items.get(i) instanceof SuggestsSource) {
                        previous = items.get(i);
                        break;
                    }
                }
                return this.downstream.emit(previous, continuation);
            }
            case 19:
                // SuggestViewModel's focus flag (StateFlowAdapter kind 4): the chat shows items.
                return this.downstream.emit(Boolean.valueOf(!((List) value).isEmpty()), continuation);
            default:
                throw new UnsupportedOperationException("EmitterSink kind " + this.kind + ": body not in the tree");
        }
    }
}

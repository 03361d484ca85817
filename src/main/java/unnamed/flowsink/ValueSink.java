package unnamed.flowsink;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Named only by StateFlowAdapter kinds 8, 9 and above, which nothing builds: the collector it wraps
 * around the downstream one (kinds 7, 9, 11). The members it uses, no body. unnamed.ValueSink is
 * another class.
 */
public final class ValueSink implements FlowCollector<Object> {
    public final FlowCollector<Object> downstream;
    public final int kind;

    public ValueSink(FlowCollector<Object> downstream, int kind) {
        this.downstream = downstream;
        this.kind = kind;
    }

    @Override
    public Object emit(Object value, Continuation<? super kotlin.Unit> continuation) {
        throw new UnsupportedOperationException("ValueSink kind " + this.kind + " (StateFlowAdapter, unbuilt) is not in the tree");
    }
}

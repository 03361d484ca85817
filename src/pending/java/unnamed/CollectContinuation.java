package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

/**
 * Resumption frame for three suspending calls: e5.collect, FlowCollector2.emit and
 * FlowSource.collect. Exactly one of flow, collector and flowSource is set, by the constructor used.
 */
public final class CollectContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final e5 flow;
    public final FlowCollector2 collector;
    public final FlowSource flowSource;

    public CollectContinuation(e5 flow, Continuation continuation) {
        super(continuation);
        this.flow = flow;
        this.collector = null;
        this.flowSource = null;
    }

    public CollectContinuation(FlowCollector2 collector, Continuation continuation) {
        super(continuation);
        this.flow = null;
        this.collector = collector;
        this.flowSource = null;
    }

    public CollectContinuation(FlowSource flowSource, Continuation continuation) {
        super(continuation);
        this.flow = null;
        this.collector = null;
        this.flowSource = flowSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit tells the callee it is being resumed with this frame rather than
        // called afresh.
        this.label |= Integer.MIN_VALUE;
        if (this.flow != null) {
            return this.flow.collect(null, this);
        }
        if (this.collector != null) {
            return this.collector.emit(null, this);
        }
        return this.flowSource.collect(null, this);
    }
}

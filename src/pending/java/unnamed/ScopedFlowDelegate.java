/*
 * Flow wrapper that passes getValue and collect straight to its upstream. flowOn builds a new flow
 * only when its arguments ask for a change.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.flow.Flow;

public final class ScopedFlowDelegate implements ValueHolder9, Flow, Observable {
    public final ValueHolder9 upstream;

    private final CoroutineJob job;

    public ScopedFlowDelegate(ValueSource upstream, ErrorReportingJob job) {
        this.upstream = upstream;
        this.job = job;
    }

    @Override
    public final Flow flowOn(CoroutineContext coroutineContext, int capacity, int onBufferOverflow) {
        // Returns this for capacity 0, 1 or -2 together with onBufferOverflow 2. Capacity 5 with
        // overflow 2, or capacity 1 with overflow 0, builds a new flow.
        if (capacity < 0 || capacity >= 2) {
            if (capacity == -2 && onBufferOverflow == 2) {
                return this;
            }
        } else if (onBufferOverflow == 2) {
            return this;
        }
        return FlowBuilders2.create(this, coroutineContext, capacity, onBufferOverflow);
    }

    @Override
    public final Object getValue() {
        return upstream.getValue();
    }

    @Override
    public final Object collect(ValueEmitter collector, SuspendContinuation continuation) {
        return upstream.collect(collector, continuation);
    }
}

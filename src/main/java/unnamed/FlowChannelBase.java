package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

/**
 * Base of a flow that a producer coroutine fills through a channel: it keeps the context, the
 * channel capacity and the overflow policy, and a subclass says how the producer is run
 * (collectTo) and how a copy with other settings is made (create).
 */
public abstract class FlowChannelBase {
    public final CoroutineContext context;
    public final int capacity;
    public final int overflowPolicy;

    public FlowChannelBase(CoroutineContext context, int capacity, int overflowPolicy) {
        this.context = context;
        this.capacity = capacity;
        this.overflowPolicy = overflowPolicy;
    }

    public abstract Object collectTo(ProducerHandle producer, Continuation continuation);

    public abstract FlowChannelBase create(CoroutineContext context, int capacity, int overflowPolicy);

    @Override
    public String toString() {
        return getClass().getSimpleName() + "[context=" + this.context + ", capacity=" + this.capacity + ", onBufferOverflow=" + this.overflowPolicy + "]";
    }
}

/*
 * A channel-backed flow operator over an upstream flow with a buffer capacity, an overflow mode
 * and a context. create builds a new instance over the same flow with the new settings.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.flow.Flow;

public final class ChannelFlowBuffer extends FlowOperatorBase {
    public ChannelFlowBuffer(Flow flow, CoroutineContext context, int capacity, int onBufferOverflow, int defaultsMask) {
        // Mask bits pick the defaults: bit 2 gives the empty context, bit 4 gives capacity -3 and
        // bit 8 gives overflow mode 1. For example, mask 14 defaults all three.
        super((defaultsMask & 4) != 0 ? -3 : capacity, (defaultsMask & 8) != 0 ? 1 : onBufferOverflow, (defaultsMask & 2) != 0 ? kotlin.coroutines.EmptyCoroutineContext.INSTANCE : context, flow);
    }

    @Override public final Flow getFlow() {
        return flow;
    }

    public ChannelFlowBuffer(int capacity, int onBufferOverflow, CoroutineContext context, Flow flow) {
        super(capacity, onBufferOverflow, context, flow);
    }

    @Override public final ChannelFlowBase create(CoroutineContext context, int capacity, int onBufferOverflow) {
        return new ChannelFlowBuffer(capacity, onBufferOverflow, context, flow);
    }
}

/*
 * FlowChannelBase whose producing work is a block called with the producer and continuation.
 * collectTo passes COROUTINE_SUSPENDED through so the caller suspends, and maps any other result
 * to Unit. create copies the same block into a new channel with the given context, capacity and
 * overflow policy.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

import kotlin.coroutines.Continuation;

public class SuspendBlock extends FlowChannelBase {

    public final Invokable2 block;

    public SuspendBlock(Invokable2 block, CoroutineContext context, int capacity, int overflowPolicy) {
        super(context, capacity, overflowPolicy);
        this.block = block;
    }

    @Override
    public Object collectTo(final ProducerHandle producer, final Continuation continuation) {
        final Object invoke = this.block.invoke(producer, continuation);
        return (invoke == SuspendState.COROUTINE_SUSPENDED) ? invoke : UnitHolder.INSTANCE;
    }

    @Override
    public FlowChannelBase create(final CoroutineContext scopedContext, final int capacity, final int overflowPolicy) {
        return new SuspendBlock(block, scopedContext, capacity, overflowPolicy);
    }

    @Override
    public final String toString() {
        return "block[" + this.block + "] -> " + super.toString();
    }

}

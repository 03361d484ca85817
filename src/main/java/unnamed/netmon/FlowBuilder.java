package unnamed.netmon;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;

/**
 * A cold flow whose values block sends on a producer scope (kotlinx channelFlow), buffered with
 * capacity (-2 = the default buffer) and overflow (1 = SUSPEND, 2 = DROP_OLDEST, 3 = DROP_LATEST),
 * its producer run in context. (unnamed's FlowBuilder holds flow operators.)
 */
public final class FlowBuilder implements Flow {
    public final Flow flow;

    public FlowBuilder(Function2 block, CoroutineContext context, int capacity, int overflow) {
        Flow built = FlowKt.buffer(FlowKt.channelFlow(block), capacity, BufferOverflow.values()[overflow - 1]);
        this.flow = context == EmptyCoroutineContext.INSTANCE ? built : FlowKt.flowOn(built, context);
    }

    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        return this.flow.collect(collector, continuation);
    }
}

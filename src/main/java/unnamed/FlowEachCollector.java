package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;

/**
 * The upstream flow with action run on each value before it is passed on (kotlinx onEach); kind
 * 2 is this each-value operator. Collected by launchIn for the action's side effects.
 */
public final class FlowEachCollector implements Flow {
    public final byte kind;
    private final Flow flow;

    public FlowEachCollector(Flow upstream, Function2 action, byte kind) {
        this.kind = kind;
        this.flow = FlowKt.onEach(upstream, action);
    }

    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        return this.flow.collect(collector, continuation);
    }
}

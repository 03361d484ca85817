package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;

/**
 * The upstream flow with an action (a suspend Function2 of the value) run on each value before it
 * is passed on: kotlinx onEach (kind 2, the one the tree builds).
 */
public class FlowOnEach implements Flow {
    public final Flow upstream;
    public final Function2 action;
    public final byte kind;

    public FlowOnEach(Flow upstream, Function2 action, byte kind) {
        this.upstream = upstream;
        this.action = action;
        this.kind = kind;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        return FlowKt.onEach(upstream, action).collect(collector, continuation);
    }
}

package unnamed.suggestvm;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;

/**
 * kotlinx's scoped flow (kind 2) running a debounce block: the block's flow, debounced by its
 * timeout selector (kotlinx debounce).
 */
public final class ub1 implements Flow<Object> {
    public final mp6 block;
    public final byte kind;

    public ub1(mp6 block, byte kind) {
        this.block = block;
        this.kind = kind;
    }

    @Override
    public Object collect(FlowCollector<? super Object> collector, Continuation<? super kotlin.Unit> continuation) {
        return FlowKt.debounce(this.block.upstream, this.block.timeout).collect(collector, continuation);
    }
}

package unnamed.suggestvm;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;

import unnamed.FontSpec;
import unnamed.UnknownTime;

/**
 * A map operator flow (kotlinx map, merged by R8 with a kind). Kind 1 (SuggestViewModel's
 * langFlow, which starts as UnknownTime): each non-null value of the session becomes the quota
 * state shown, the value itself when it is one, UnknownTime otherwise.
 */
public final class LeaseFlow implements Flow<Object> {
    public final Flow upstream;
    public final byte kind;

    public LeaseFlow(Flow upstream, byte kind) {
        this.upstream = upstream;
        this.kind = kind;
    }

    @Override
    public Object collect(FlowCollector<? super Object> collector, Continuation<? super kotlin.Unit> continuation) {
        Function2<Object, Continuation<Object>, Object> transform = (value, cont) -> value instanceof FontSpec ? value : UnknownTime.INSTANCE;
        return FlowKt.map(this.upstream, transform).collect(collector, continuation);
    }
}

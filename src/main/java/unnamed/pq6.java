package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;

/**
 * kotlinx.coroutines' combine of two flows under its R8 name: the transform (a suspend function of
 * the latest value of each) runs whenever either flow emits, once both have.
 */
public final class pq6 implements Flow<Object> {
    private final Flow<Object> delegate;

    @SuppressWarnings("unchecked")
    public pq6(Flow<?> first, Flow<?> second, Object transform) {
        this.delegate = FlowKt.combine((Flow<Object>) first, (Flow<Object>) second,
                (Function3<Object, Object, Continuation<? super Object>, Object>) transform);
    }

    @Override
    public Object collect(FlowCollector<? super Object> collector, Continuation<? super Unit> continuation) {
        return delegate.collect(collector, continuation);
    }
}

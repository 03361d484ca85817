package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;

/**
 * kotlinx.coroutines' merged flow operator (R8): kind 2 is onEach, each value going to action (a
 * suspend function of the value) before it is passed on. No other kind is built with an action.
 */
public final class TransformedFlow implements Flow<Object> {
    private final Flow<Object> delegate;

    @SuppressWarnings("unchecked")
    public TransformedFlow(Flow<?> upstream, Object action, int kind) {
        if (kind != 2) {
            throw new IllegalArgumentException("TransformedFlow kind " + kind);
        }
        this.delegate = FlowKt.onEach((Flow<Object>) upstream, (Function2<Object, Continuation<? super Unit>, Object>) action);
    }

    public TransformedFlow(Flow<?> upstream, Object action, byte kind) {
        this(upstream, action, (int) kind);
    }

    @Override
    public Object collect(FlowCollector<? super Object> collector, Continuation<? super Unit> continuation) {
        return delegate.collect(collector, continuation);
    }
}

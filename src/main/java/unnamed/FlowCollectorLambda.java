package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Named only by the CollectionHistoryViewModel constructor (kind 11: it collects the debounced
 * reload trigger of the query, the sort order and refresh requests), and nothing in the start
 * builds that view model: the members it uses, no body known.
 */
public final class FlowCollectorLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final byte kind;
    public final Object owner;
    public Object value;

    public FlowCollectorLambda(byte kind, Continuation continuation, Object owner) {
        super(2, continuation);
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        FlowCollectorLambda lambda = new FlowCollectorLambda(this.kind, continuation, this.owner);
        lambda.value = obj;
        return lambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((FlowCollectorLambda) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        throw new UnsupportedOperationException("FlowCollectorLambda kind " + this.kind + ": named only by CollectionHistoryViewModel, no body known");
    }
}

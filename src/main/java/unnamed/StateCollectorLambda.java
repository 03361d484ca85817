package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Named only by the CollectionHistoryViewModel constructor (kind 12: it collects
 * GlobalStates.historyChanges, the app-wide history changes), and nothing in the start builds that
 * view model: the members it uses, no body known.
 */
public final class StateCollectorLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final byte kind;
    public final Object owner;
    public Object value;

    public StateCollectorLambda(byte kind, Continuation continuation, Object owner) {
        super(2, continuation);
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        StateCollectorLambda lambda = new StateCollectorLambda(this.kind, continuation, this.owner);
        lambda.value = obj;
        return lambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((StateCollectorLambda) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        throw new UnsupportedOperationException("StateCollectorLambda kind " + this.kind + ": named only by CollectionHistoryViewModel, no body known");
    }
}

/*
 * Coroutine block that reacts to each UI event it is given. create makes a fresh copy holding the
 * event, invoke runs that copy at once, and invokeSuspend resets the target's filter store to ALL
 * only when the event equals DefaultEvent; any other event leaves the filter untouched.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Collected by OfflineNoPackagesViewModel: the default UI event resets the download filter to ALL.
 */
public final class NoPackagesEventLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final OfflineNoPackagesViewModel target;
    /**
     * The event for this run, set by create before invokeSuspend reads it.
     */
    public Object argument;

    public NoPackagesEventLambda(Continuation continuation, OfflineNoPackagesViewModel target) {
        // Arity 2 counts the event and the continuation.
        super(2, continuation);
        this.target = target;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        NoPackagesEventLambda lambda = new NoPackagesEventLambda(continuation, this.target);
        lambda.argument = obj;
        return lambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((NoPackagesEventLambda) create((UiEvent) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Unit unit = Unit.INSTANCE;
        UiEvent uiEvent = (UiEvent) this.argument;
        // Rethrows if the resumed value is a failed Result, so a failure never reaches the filter
        // reset.
        ResultKt.throwOnFailure(obj);
        // areEqual also handles null, so a null event does not match and is ignored.
        if (Intrinsics.areEqual(uiEvent, DefaultEvent.INSTANCE)) {
            (this.target).filterStore.select(DownloadFilter.ALL);
        }
        return unit;
    }
}

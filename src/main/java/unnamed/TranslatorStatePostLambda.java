/*
 * Writes each event handed to it into TranslatorState.state. create makes a fresh instance that
 * keeps the captured state and stores the event in argument. invokeSuspend then sets that event as
 * the state's value without ever suspending.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Puts each event it receives into the translator state. (Variant 13 of MultiTaskContinuation,
 * moved into its own class.)
 */
public final class TranslatorStatePostLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final TranslatorState captured;
    public Object argument;

    public TranslatorStatePostLambda(Continuation continuation, TranslatorState captured) {
        super(2, continuation);
        this.captured = captured;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // A fresh instance per call keeps each event in its own argument field, so two calls never
        // share one.
        TranslatorStatePostLambda coroutine13 = new TranslatorStatePostLambda(continuation, this.captured);
        coroutine13.argument = obj;
        return coroutine13;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((TranslatorStatePostLambda) create((UiEvent) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The cast runs before the failure check, so an argument that is not a UiEvent throws
        // here.
        UiEvent tuple = (UiEvent) this.argument;
        ResultKt.throwOnFailure(obj);
        this.captured.state.setValue(tuple);
        return Unit.INSTANCE;
    }
}

/*
 * Wraps a Function0 as a two-argument suspend lambda whose body calls the action once, without
 * suspending, and completes with Unit.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The coroutine body that runs an action once and ends.
 */
final class ContextBlock extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    private final Function0<?> action;

    @SuppressWarnings("unchecked")
    ContextBlock(Function0<?> action, Continuation<? super Unit> completion, int kind) {
        // Arity 2 matches the scope and continuation that invoke takes.
        super(2, (Continuation) completion);
        this.action = action;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Continuation<Unit> create(Object value, Continuation<?> completion) {
        // Each start gets a fresh instance bound to its own completion; the kind argument is not
        // stored, so passing 0 here changes nothing.
        return (Continuation) new ContextBlock(action, (Continuation<? super Unit>) completion, 0);
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
        return ((ContextBlock) (Object) create(scope, completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // The action's return value is dropped; the body always completes with Unit.
        action.invoke();
        return Unit.INSTANCE;
    }
}

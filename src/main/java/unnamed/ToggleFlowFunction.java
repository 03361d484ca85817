/*
 * Combines two booleans into their logical AND through a suspend lambda. invoke copies both
 * arguments into a new instance bound to the given continuation and runs its body at once, which
 * returns a boxed Boolean.
 */
package unnamed;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class ToggleFlowFunction extends SuspendLambda implements kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    public boolean checked;
    public boolean expanded;

    @Override
    public final Object invoke(Object first, Object second, Object continuationArg) {
        boolean firstValue = (Boolean) first;
        boolean secondValue = (Boolean) second;
        Continuation continuation = (Continuation) continuationArg;
        // A new instance per call keeps separate invocations from sharing the checked and expanded
        // fields; arity 3 counts the two values plus the continuation.
        ToggleFlowFunction toggleFlowFunction = new ToggleFlowFunction(3, continuation);
        toggleFlowFunction.checked = firstValue;
        toggleFlowFunction.expanded = secondValue;
        return toggleFlowFunction.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        boolean checked = this.checked;
        boolean expanded = this.expanded;
        // A failure in the resume value is rethrown before the result is computed.
        ResultKt.throwOnFailure(result);
        return checked && expanded;
    }

    public ToggleFlowFunction(int arity, Continuation continuation) {
        super(arity, continuation);
    }
}

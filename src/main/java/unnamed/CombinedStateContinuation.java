/*
 * Suspend lambda that takes four Booleans and reports whether the first three are true and the
 * fourth is false. invoke unboxes the arguments and copies them into a fresh instance bound to the
 * caller's continuation. It then runs invokeSuspend at once, so the result returns without
 * suspending.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function5;
import kotlin.Unit;

public final class CombinedStateContinuation extends SuspendLambda implements Function5<Object, Object, Object, Object, Object, Object> {
    public boolean first;
    public boolean second;
    public boolean third;
    public boolean fourth;
    @Override
    public final Object invokeSuspend(Object obj) {
        boolean first = this.first;
        boolean second = this.second;
        boolean third = this.third;
        boolean fourth = this.fourth;
        // Rethrows if the resume value is a failure result, before the stored flags are used.
        ResultKt.throwOnFailure(obj);
        // Example: (true, true, true, false) gives TRUE, while a false in any of the first three,
        // or a true fourth, gives FALSE.
        return Boolean.valueOf(first && second && third && !fourth);
    }
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4, Object obj5) {
        boolean firstValue = ((Boolean) obj).booleanValue();
        boolean secondValue = ((Boolean) obj2).booleanValue();
        boolean thirdValue = ((Boolean) obj3).booleanValue();
        boolean fourthValue = ((Boolean) obj4).booleanValue();
        Continuation continuation = (Continuation) obj5;
        // A new instance per call keeps each invocation's flags apart from the receiver's own
        // fields, and arity 5 matches Function5.
        CombinedStateContinuation combinedStateContinuation = new CombinedStateContinuation(5, continuation);
        combinedStateContinuation.first = firstValue;
        combinedStateContinuation.second = secondValue;
        combinedStateContinuation.third = thirdValue;
        combinedStateContinuation.fourth = fourthValue;
        return combinedStateContinuation.invokeSuspend(Unit.INSTANCE);
    }
    public CombinedStateContinuation(int arity, Continuation continuation) {
        super(arity, continuation);
    }
}

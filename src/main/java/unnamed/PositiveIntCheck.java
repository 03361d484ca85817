/*
 * Kotlin suspend lambda that takes a number and a continuation and returns true when the number's
 * int value is above zero. It never suspends. The invoke method builds a fresh instance through
 * create and runs it at once.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class PositiveIntCheck extends SuspendLambda implements Function2<Object, Object, Object> {
    public int value;

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        PositiveIntCheck positiveIntCheck = new PositiveIntCheck(2, continuation);
        // The number is truncated to an int, so 0.9 becomes 0 and the result is false.
        positiveIntCheck.value = ((Number) obj).intValue();
        return positiveIntCheck;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int intValue = ((Number) obj).intValue();
        Continuation continuation = (Continuation) obj2;
        return ((PositiveIntCheck) create(Integer.valueOf(intValue), continuation))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int i = this.value;
        // Rethrows before the check if the resumed value is a failed Result.
        ResultKt.throwOnFailure(obj);
        return Boolean.valueOf(i > 0);
    }

    public PositiveIntCheck(int i, Continuation continuation) {
        super(i, continuation);
    }
}

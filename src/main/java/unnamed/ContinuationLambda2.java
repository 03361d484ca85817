/*
 * Wraps a captured InitializerCallback in a two-argument suspend lambda whose result is that
 * callback. Both the direct invoke path and the resumed invokeSuspend path return it without
 * suspending, and each value of variant takes a branch with the same behaviour.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

/**
 * Suspend lambda that returns the wrapped {@link InitializerCallback} without suspending.
 */
public final class ContinuationLambda2 extends SuspendLambda implements Function2<Object, Object, Object> {

    public final byte variant;
    public final InitializerCallback value;

    public ContinuationLambda2(InitializerCallback value, Continuation completion, byte variant) {
        // Arity 2 matches the Function2 interface this lambda implements.
        super(2, completion);
        this.variant = variant;
        this.value = value;
    }

    @Override
    public final Continuation create(Object o, Continuation completion) {
        switch (variant) {
            case 0:
                return new ContinuationLambda2(value, completion, (byte) 0);
            default:
                return new ContinuationLambda2(value, completion, (byte) 1);
        }
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        byte v = this.variant;
        Unit $result = Unit.INSTANCE;
        InitializerCallback value = (InitializerCallback) o;
        Continuation completion = (Continuation) o2;
        switch (v) {
            case 0:
                ContinuationLambda2 thisObject = (ContinuationLambda2) create(value, completion);
                ResultKt.throwOnFailure($result);
                return thisObject.value;
            default:
                ContinuationLambda2 thisObject2 = (ContinuationLambda2) create(value, completion);
                ResultKt.throwOnFailure($result);
                return thisObject2.value;
        }
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        switch (variant) {
            case 0:
                ResultKt.throwOnFailure($result);
                return value;
            default:
                ResultKt.throwOnFailure($result);
                return value;
        }
    }
}

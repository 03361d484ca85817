/*
 * Resumes a suspended SlothSettings.evaluate call. When resumed, invokeSuspend records the
 * incoming value and calls evaluate again, passing itself as the continuation and null for the
 * other two arguments.
 */
package com.yandex.passport.internal.sloth;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import unnamed.ResultBox;

public final class EvaluateContinuation extends ContinuationImpl {
    public final SlothSettings slothSettings;
    public int label;
    public Object result;

    public EvaluateContinuation(SlothSettings slothSettings, ContinuationImpl continuation) {
        super(continuation);
        this.slothSettings = slothSettings;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        // OR-ing in the sign bit leaves the lower 31 bits of label unchanged. evaluate receives
        // this object and can read both label and result from it.
        this.label |= Integer.MIN_VALUE;
        Object evaluate = this.slothSettings.evaluate(this, null, null);
        // COROUTINE_SUSPENDED is passed back as is so the caller stays suspended. Any finished
        // value is wrapped in a ResultBox instead.
        if (evaluate == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return evaluate;
        }
        return new ResultBox(evaluate);
    }
}

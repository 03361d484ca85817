/*
 * Suspended state for BouncerMiddleware.handle. On resumption it boxes a finished result in
 * ResultBox, so the awaiting code receives the result wrapped.
 */
package com.yandex.passport.internal.ui.bouncer.model.middleware;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import unnamed.ResultBox;

public final class ResultWrappingContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final BouncerMiddleware delegate;

    public ResultWrappingContinuation(BouncerMiddleware bouncerMiddleware, ContinuationImpl continuation) {
        super(continuation);
        this.delegate = bouncerMiddleware;
    }

    @Override // kotlin.coroutines.jvm.internal.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object handle = this.delegate.handle(null, this);
        // The suspension marker must be returned unwrapped; boxing it would hide the suspension
        // and make it look like a real result.
        if (handle == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return handle;
        }
        return new ResultBox(handle);
    }
}

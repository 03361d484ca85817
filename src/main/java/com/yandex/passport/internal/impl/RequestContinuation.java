/*
 * Continuation for ReporterProvider.request; on each resume it stores the incoming value, sets the
 * resumed flag and passes itself back to request.
 */
package com.yandex.passport.internal.impl;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import unnamed.ComposeValueCalls;

public final class RequestContinuation extends ContinuationImpl {

    public final ReporterProvider reporterProvider;
    public int stateIndex;
    public ReporterProvider provider;
    public Object result;

    public RequestContinuation(ReporterProvider reporterProvider, ContinuationImpl continuation) {
        super(continuation);
        this.reporterProvider = reporterProvider;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The OR keeps the lower bits, so a stateIndex of 1 becomes 0x80000001 rather than losing
        // its state number.
        stateIndex |= 0b10000000000000000000000000000000;
        Object suspended = reporterProvider.request(null, this);
        if (suspended == CoroutineSingletons.COROUTINE_SUSPENDED) return suspended;
        return ComposeValueCalls.boxResult(suspended);
    }
}

/*
 * Saves the progress of a suspended ReporterProvider.resolve call. Resuming records the value,
 * flags the object and calls resolve again, returning the marker if the call suspends once more.
 */
package com.yandex.passport.internal.impl;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import unnamed.ComposeValueCalls;

public final class ResolveContinuation extends ContinuationImpl {

    public final ReporterProvider reporterProvider;
    public int stateIndex;
    public Object result;

    public ResolveContinuation(ReporterProvider reporterProvider, ContinuationImpl continuation) {
        super(continuation);
        this.reporterProvider = reporterProvider;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        stateIndex |= 0b10000000000000000000000000000000; Object suspended = reporterProvider.resolve(null, this);
        // Any result other than the marker, null included, is passed through
        // ComposeValueCalls.boxResult.
        if(suspended == CoroutineSingletons.COROUTINE_SUSPENDED) return suspended;
        return ComposeValueCalls.boxResult(suspended);
    }
}

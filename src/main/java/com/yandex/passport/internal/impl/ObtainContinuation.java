/*
 * Keeps the progress of a suspended ReporterProvider.obtain call. When resumed, it saves the
 * result, flags itself as resumed and calls obtain again with itself.
 */
package com.yandex.passport.internal.impl;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import unnamed.ComposeValueCalls;

public final class ObtainContinuation extends ContinuationImpl {

    public final ReporterProvider reporterProvider;
    public ReporterProvider provider;
    public int stateIndex;
    public Object result;

    public ObtainContinuation(ReporterProvider reporterProvider, ContinuationImpl continuation) {
        super(continuation);
        this.reporterProvider = reporterProvider;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        stateIndex |= 0b10000000000000000000000000000000; Object suspended = reporterProvider.obtain(null, this);
        // If obtain suspends again, the marker goes back up unboxed so the caller waits; any other
        // value is passed through ComposeValueCalls.boxResult.
        if(suspended == CoroutineSingletons.COROUTINE_SUSPENDED) return suspended;
        return ComposeValueCalls.boxResult(suspended);
    }
}

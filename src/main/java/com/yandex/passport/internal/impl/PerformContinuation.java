/*
 * Resumption state for ReporterProvider.perform: invokeSuspend saves the delivered value, flags
 * the object as resumed and calls perform again with itself as the continuation.
 */
package com.yandex.passport.internal.impl;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import unnamed.ComposeValueCalls;

public final class PerformContinuation extends ContinuationImpl {

    public final ReporterProvider reporterProvider;
    public int stateIndex;
    public ReporterProvider provider;
    public Object result;

    public PerformContinuation(ReporterProvider reporterProvider, ContinuationImpl continuation) {
        super(continuation);
        this.reporterProvider = reporterProvider;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Only the sign bit is added and the lower 31 bits of stateIndex are untouched, so 0
        // becomes 0x80000000.
        stateIndex |= 0b10000000000000000000000000000000; Object suspended = reporterProvider.perform(null, this);
        if(suspended == CoroutineSingletons.COROUTINE_SUSPENDED) return suspended;
        return ComposeValueCalls.boxResult(suspended);
    }
}

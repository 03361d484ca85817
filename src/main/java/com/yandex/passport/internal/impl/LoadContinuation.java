/*
 * Continuation for ReporterProvider.load, which, unlike the sibling calls here, takes no argument
 * besides this object; resuming stores the value and calls load again.
 */
package com.yandex.passport.internal.impl;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import unnamed.ComposeValueCalls;

public final class LoadContinuation extends ContinuationImpl {

    public final ReporterProvider reporterProvider;
    public ReporterProvider provider;
    public int stateIndex;
    public Object result;

    public LoadContinuation(ReporterProvider reporterProvider, ContinuationImpl continuation) {
        super(continuation);
        this.reporterProvider = reporterProvider;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // With the top bit set, stateIndex is negative as an int, so 3 becomes 0x80000003, while
        // its lower bits keep the state.
        stateIndex |= 0b10000000000000000000000000000000; Object suspended = reporterProvider.load(this);
        if(suspended == CoroutineSingletons.COROUTINE_SUSPENDED) return suspended;
        return ComposeValueCalls.boxResult(suspended);
    }
}

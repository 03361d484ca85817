/*
 * Resumes a suspended ReporterProvider.fetch call: it records the resume value, marks itself as
 * resumed and calls fetch again with itself as the continuation.
 */
package com.yandex.passport.internal.impl;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import unnamed.ComposeValueCalls;

public final class FetchContinuation extends ContinuationImpl {

    public final ReporterProvider reporterProvider;
    public ReporterProvider provider;
    public int stateIndex;
    public Object result;

    public FetchContinuation(ReporterProvider reporterProvider, ContinuationImpl continuation) {
        super(continuation);
        this.reporterProvider = reporterProvider;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The top bit is ORed in rather than assigned, so the state number in the lower bits
        // survives; for example, 2 becomes 0x80000002.
        stateIndex |= 0b10000000000000000000000000000000; Object suspended = reporterProvider.fetch(null, this);
        if(suspended == CoroutineSingletons.COROUTINE_SUSPENDED) return suspended;
        return ComposeValueCalls.boxResult(suspended);
    }
}

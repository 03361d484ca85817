/*
 * Carries the state of a suspended ReporterProvider.execute call; each resume stores the incoming
 * value in result and calls execute again with this object.
 */
package com.yandex.passport.internal.impl;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import unnamed.ComposeValueCalls;

public final class ExecuteContinuation extends ContinuationImpl {

    public final ReporterProvider reporterProvider;
    public int stateIndex;
    public Object result;

    public ExecuteContinuation(ReporterProvider reporterProvider, ContinuationImpl continuation) {
        super(continuation);
        this.reporterProvider = reporterProvider;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        stateIndex |= 0b10000000000000000000000000000000; Object suspended = reporterProvider.execute(null, this);
        // The marker is returned before any boxing, so the caller still recognizes it and waits
        // for the next resume.
        if(suspended == CoroutineSingletons.COROUTINE_SUSPENDED) return suspended;
        return ComposeValueCalls.boxResult(suspended);
    }
}

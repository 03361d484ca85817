/*
 * Holds the resumable state of a suspending ReporterProvider.applyConfig call. On each resume it
 * calls applyConfig again with itself, then returns the result either as the suspension marker or
 * boxed.
 */
package com.yandex.passport.internal.impl;

import com.yandex.passport.api.Config;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import unnamed.ComposeValueCalls;

public final class ApplyConfigContinuation extends ContinuationImpl {

    public final ReporterProvider reporterProvider;
    public ReporterProvider provider;
    public Config config;
    public int stateIndex;
    public Object result;

    public ApplyConfigContinuation(ReporterProvider reporterProvider, ContinuationImpl continuation) {
        super(continuation);
        this.reporterProvider = reporterProvider;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // ORing in the top bit flags this object as resumed and keeps the lower bits as they were,
        // so a stateIndex of 1 becomes 0x80000001.
        stateIndex |= 0b10000000000000000000000000000000; Object suspended = reporterProvider.applyConfig(null, this);
        if(suspended == CoroutineSingletons.COROUTINE_SUSPENDED) return suspended;
        return ComposeValueCalls.boxResult(suspended);
    }
}

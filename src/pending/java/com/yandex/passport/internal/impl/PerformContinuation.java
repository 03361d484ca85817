package com.yandex.passport.internal.impl;

import unnamed.nz2;
import unnamed.rv2;
import unnamed.t5c;

public final class PerformContinuation extends rv2 {

    public final ReporterProvider reporterProvider;
    public int stateIndex;
    public ReporterProvider provider;
    public Object result;

    public PerformContinuation(ReporterProvider reporterProvider, rv2 continuation) {
        super(continuation);
        this.reporterProvider = reporterProvider;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Only the sign bit (0x80000000) is set, so the lower bits of stateIndex are kept before
        // calling perform.
        stateIndex |= 0b10000000000000000000000000000000; Object suspended = reporterProvider.perform(null, this);
        // The suspension marker is returned unchanged, and any other value is wrapped in t5c.
        if(suspended == nz2.COROUTINE_SUSPENDED) return suspended;
        return new t5c(suspended);
    }
}

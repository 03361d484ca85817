package com.yandex.passport.internal.ui.bouncer.model.middleware;

import com.yandex.passport.common.mvi.MviEmitCollector;
import unnamed.Continuation;
import unnamed.ContinuationImpl2;

public final class MviSendContinuation extends ContinuationImpl2 {
    public Object result;
    public int label;
    public final MviEmitCollector collector;

    public MviSendContinuation(MviEmitCollector mviEmitCollector, Continuation continuation) {
        super(continuation);
        this.collector = mviEmitCollector;
    }

    @Override // unnamed.ContinuationImpl2
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks a resumption; emit then continues from the state
        // saved in this frame.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}

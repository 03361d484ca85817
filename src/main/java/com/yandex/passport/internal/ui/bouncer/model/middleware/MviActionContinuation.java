/*
 * Resume frame for a suspending MviEmitCollector.emit call; it holds the collector plus the result
 * and label that the suspended call reads back when it restarts.
 */
package com.yandex.passport.internal.ui.bouncer.model.middleware;

import com.yandex.passport.common.mvi.MviEmitCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class MviActionContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final MviEmitCollector collector;

    public MviActionContinuation(MviEmitCollector mviEmitCollector, Continuation continuation) {
        super(continuation);
        this.collector = mviEmitCollector;
    }

    @Override // kotlin.coroutines.jvm.internal.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks re-entry. The value argument is null because emit then depends on the
        // label and result saved in this frame.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}

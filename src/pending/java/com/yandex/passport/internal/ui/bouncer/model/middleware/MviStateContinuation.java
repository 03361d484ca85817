/*
 * Continuation for MviEffectCollector.emit that, beyond the result and label, keeps a
 * ValueEmitter, a StateSnapshot and an index, so all three survive while the call is suspended.
 */
package com.yandex.passport.internal.ui.bouncer.model.middleware;

import com.yandex.passport.common.mvi.MviEffectCollector;
import com.yandex.passport.internal.ui.bouncer.model.StateSnapshot;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import unnamed.ValueEmitter;

public final class MviStateContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public ValueEmitter collector;
    public StateSnapshot stateSource;
    public int index;
    public final MviEffectCollector store;

    public MviStateContinuation(MviEffectCollector mviEffectCollector, Continuation continuation) {
        super(continuation);
        this.store = mviEffectCollector;
    }

    @Override // kotlin.coroutines.jvm.internal.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // The sign bit on label marks a resumed call. emit gets null for its value and reads the
        // saved snapshot, emitter and index instead.
        return this.store.emit(null, this);
    }
}

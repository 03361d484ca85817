/*
 * Suspended state for MviEffectCollector.emit that carries a ValueEmitter and an index between
 * suspension points, next to the usual result and label.
 */
package com.yandex.passport.internal.ui.bouncer.model.middleware;

import com.yandex.passport.common.mvi.MviEffectCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import unnamed.ValueEmitter;

public final class MviSocialContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public ValueEmitter value;
    public int index;
    public final MviEffectCollector store;

    public MviSocialContinuation(MviEffectCollector mviEffectCollector, Continuation continuation) {
        super(continuation);
        this.store = mviEffectCollector;
    }

    @Override // kotlin.coroutines.jvm.internal.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Re-enters emit with null after saving the result and flagging the label, so emit resumes
        // from these fields.
        return this.store.emit(null, this);
    }
}

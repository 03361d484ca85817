/*
 * Resumes HostCallbacks.load by saving the incoming value, setting the sign bit of label and
 * calling load again with itself.
 */
package com.yandex.passport.internal.sloth;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadContinuation extends ContinuationImpl {
    public final HostCallbacks hostCallbacks;
    public int label;
    public Object result;

    public LoadContinuation(HostCallbacks hostCallbacks, ContinuationImpl continuation) {
        super(continuation);
        this.hostCallbacks = hostCallbacks;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // load's return value, including COROUTINE_SUSPENDED, goes back unwrapped, with no
        // ResultBox around it.
        return this.hostCallbacks.load(this);
    }
}

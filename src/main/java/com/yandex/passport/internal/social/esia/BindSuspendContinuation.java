/*
 * Continuation object that keeps BaseSavedState.bind's suspended state between resumptions: the
 * label, a saved ol7 argument and the value it resumed with, and it re-enters bind when the
 * coroutine resumes.
 */
package com.yandex.passport.internal.social.esia;

import unnamed.ol7;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class BindSuspendContinuation extends ContinuationImpl {
    public final BaseSavedState accountsRetriever;
    public int label;
    public ol7 argument;
    public Object result;

    public BindSuspendContinuation(BaseSavedState baseSavedState, ContinuationImpl continuation) {
        super(continuation);
        this.accountsRetriever = baseSavedState;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label tells bind that it is resuming this same continuation, so
        // it reuses the stored fields instead of wrapping a new one.
        this.label |= Integer.MIN_VALUE;
        return this.accountsRetriever.bind(null, this);
    }
}

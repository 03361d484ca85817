/*
 * Continuation object that keeps BaseSavedState.bindThirdStep's suspended state between
 * resumptions: the label, a saved ActualTheme and the resumed value, and it re-enters
 * bindThirdStep when the coroutine resumes.
 */
package com.yandex.passport.internal.social.esia;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ThirdStepContinuation extends ContinuationImpl {
    public final BaseSavedState accountsRetriever;
    public int label;
    public ActualTheme theme;
    public Object result;

    public ThirdStepContinuation(BaseSavedState baseSavedState, ContinuationImpl continuation) {
        super(continuation);
        this.accountsRetriever = baseSavedState;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of label marks a resume of this continuation, so bindThirdStep reuses it
        // and its saved theme.
        this.label |= Integer.MIN_VALUE;
        return this.accountsRetriever.bindThirdStep(null, null, null, null, null, null, this);
    }
}

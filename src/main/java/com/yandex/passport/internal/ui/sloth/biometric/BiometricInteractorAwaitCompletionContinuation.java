/*
 * Keeps the suspended state of BiometricInteractor.awaitCompletion between suspending and
 * resuming; result receives the resumed value and label the step to continue from.
 */
package com.yandex.passport.internal.ui.sloth.biometric;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class BiometricInteractorAwaitCompletionContinuation extends ContinuationImpl {
    public Object result;
    public final BiometricInteractor interactor;
    public int label;

    public BiometricInteractorAwaitCompletionContinuation(BiometricInteractor biometricInteractor, ContinuationImpl continuationImpl2) {
        super(continuationImpl2);
        this.interactor = biometricInteractor;
    }

    @Override 
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit tells awaitCompletion that it is being resumed with this object rather than
        // called afresh.
        this.label |= Integer.MIN_VALUE;
        return this.interactor.awaitCompletion(this);
    }
}

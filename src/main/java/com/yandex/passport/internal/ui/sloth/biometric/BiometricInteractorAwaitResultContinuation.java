/*
 * Keeps the suspended state of BiometricInteractor.awaitResult between suspending and resuming;
 * result receives the resumed value and label the step to continue from.
 */
package com.yandex.passport.internal.ui.sloth.biometric;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class BiometricInteractorAwaitResultContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final BiometricInteractor interactor;

    public BiometricInteractorAwaitResultContinuation(BiometricInteractor biometricInteractor, ContinuationImpl continuationImpl2) {
        super(continuationImpl2);
        this.interactor = biometricInteractor;
    }

    @Override 
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit tells awaitResult that this is a resumption, not a fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.interactor.awaitResult(this);
    }
}

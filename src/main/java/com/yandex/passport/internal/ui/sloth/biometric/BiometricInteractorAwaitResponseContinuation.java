/*
 * Keeps the suspended state of BiometricInteractor.awaitResponse between suspending and resuming;
 * result receives the resumed value and label the step to continue from.
 */
package com.yandex.passport.internal.ui.sloth.biometric;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class BiometricInteractorAwaitResponseContinuation extends ContinuationImpl {
    public Object result;
    public final BiometricInteractor interactor;
    public int label;

    public BiometricInteractorAwaitResponseContinuation(BiometricInteractor biometricInteractor, ContinuationImpl continuationImpl2) {
        super(continuationImpl2);
        this.interactor = biometricInteractor;
    }

    @Override 
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks a resumption, so awaitResponse continues from label instead
        // of starting over.
        this.label |= Integer.MIN_VALUE;
        return this.interactor.awaitResponse(this);
    }
}

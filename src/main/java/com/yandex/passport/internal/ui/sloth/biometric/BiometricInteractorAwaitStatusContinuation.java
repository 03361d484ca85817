/*
 * Keeps the suspended state of BiometricInteractor.awaitStatus between suspending and resuming;
 * result receives the resumed value and label the step to continue from.
 */
package com.yandex.passport.internal.ui.sloth.biometric;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class BiometricInteractorAwaitStatusContinuation extends ContinuationImpl {
    public Object result;
    public int scratchInt;
    public final BiometricInteractor interactor;
    public int label;

    public BiometricInteractorAwaitStatusContinuation(BiometricInteractor biometricInteractor, ContinuationImpl continuationImpl2) {
        super(continuationImpl2);
        this.interactor = biometricInteractor;
    }

    @Override 
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks a resumption, so awaitStatus picks up at the stored label
        // rather than starting over.
        this.label |= Integer.MIN_VALUE;
        return this.interactor.awaitStatus(this);
    }
}

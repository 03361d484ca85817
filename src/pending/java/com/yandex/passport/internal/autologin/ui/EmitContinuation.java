/*
 * Suspension frame for CredentialFlow.emit. It keeps the credential request and one integer local
 * across a suspension, along with the resume label and the last result.
 */
package com.yandex.passport.internal.autologin.ui;

import com.yandex.passport.internal.sloth.credentialmanager.CredentialRequest;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public CredentialRequest L$0;
    public int I$0;
    public final CredentialFlow this$0;

    public EmitContinuation(CredentialFlow credentialFlow, Continuation continuation) {
        super(continuation);
        this.this$0 = credentialFlow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting label's sign bit tells emit that this frame is being resumed, so it continues
        // from the saved step.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}

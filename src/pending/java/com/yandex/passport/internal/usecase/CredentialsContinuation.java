/*
 * Saved coroutine state for a suspended FetchAccountUseCase.fetchAccount call; resuming stores the
 * incoming value and re-enters fetchAccount with this object.
 */
package com.yandex.passport.internal.usecase;

import com.yandex.passport.internal.credentials.CredentialsImpl;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CredentialsContinuation extends ContinuationImpl {
    public CredentialsImpl masterCredentials;
    public Object result;
    public int label;
    public final FetchAccountUseCase owner;
    public FetchAccountUseCase stage;

    public CredentialsContinuation(FetchAccountUseCase fetchAccountUseCase, ContinuationImpl completion) {
        super(completion);
        this.owner = fetchAccountUseCase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit on label marks a resume. fetchAccount is re-entered with a null argument,
        // so the state it needs must come from this object's fields.
        this.label |= Integer.MIN_VALUE;
        return FetchAccountUseCase.fetchAccount(this.owner, null, this);
    }
}

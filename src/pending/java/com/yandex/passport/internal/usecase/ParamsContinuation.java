/*
 * Saved coroutine state for RemoveAccountUseCase.revoke; it keeps the RevokeParams and the
 * progress fields across suspension points.
 */
package com.yandex.passport.internal.usecase;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ParamsContinuation extends ContinuationImpl {
    public int step;
    public RevokeParams params;
    public Object result;
    public RemoveAccountUseCase stage;
    public int label;
    public final RemoveAccountUseCase owner;

    public ParamsContinuation(RemoveAccountUseCase removeAccountUseCase, ContinuationImpl completion) {
        super(completion);
        this.owner = removeAccountUseCase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Resuming stores the value, sets the sign bit of label to mark a resume, and re-enters
        // revoke with a null params argument.
        return RemoveAccountUseCase.revoke(this.owner, null, this);
    }
}

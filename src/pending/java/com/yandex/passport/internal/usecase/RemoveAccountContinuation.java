/*
 * Saved coroutine state for RemoveAccountUseCase.revokeToken; on resume it re-enters that function
 * and wraps any finished value in a ResultBox.
 */
package com.yandex.passport.internal.usecase;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import unnamed.ResultBox;

public final class RemoveAccountContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final RemoveAccountUseCase owner;

    public RemoveAccountContinuation(RemoveAccountUseCase removeAccountUseCase, ContinuationImpl completion) {
        super(completion);
        this.owner = removeAccountUseCase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object outcome = RemoveAccountUseCase.revokeToken(this.owner, null, null, null, null, null, this);
        // The suspended marker must be passed up unwrapped so the caller sees the coroutine is
        // still pending; boxing it would make it look like a completed result.
        if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return outcome;
        }
        return new ResultBox(outcome);
    }
}

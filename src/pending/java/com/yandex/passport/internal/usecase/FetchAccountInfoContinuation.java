/*
 * Saved coroutine state for FetchAccountInfoUseCase2.fetch; resuming records the result, flags
 * label and calls fetch again with this continuation.
 */
package com.yandex.passport.internal.usecase;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchAccountInfoContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final FetchAccountInfoUseCase2 owner;
    public FetchAccountInfoParams params;

    public FetchAccountInfoContinuation(FetchAccountInfoUseCase2 fetchAccountInfoUseCase2, ContinuationImpl completion) {
        super(completion);
        this.owner = fetchAccountInfoUseCase2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // A null input is passed, so any input needed after a resume must be read from fields
        // here, such as params.
        return this.owner.fetch(null, this);
    }
}

/*
 * Saved coroutine state for UpdateMasterTokenUseCase.update; it holds the params, an account
 * snapshot and two result/error pairs across suspension points.
 */
package com.yandex.passport.internal.usecase;

import com.yandex.passport.internal.report.reporters.AccountSnapshot;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class UpdateMasterTokenContinuation extends ContinuationImpl {
    public Object firstResult;
    public Throwable firstError;
    public int label;
    public UpdateMasterTokenParams params;
    public AccountSnapshot accountSnapshot;
    public Object secondResult;
    public Throwable secondError;
    public final UpdateMasterTokenUseCase owner;

    public UpdateMasterTokenContinuation(UpdateMasterTokenUseCase updateMasterTokenUseCase, ContinuationImpl completion) {
        super(completion);
        this.owner = updateMasterTokenUseCase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The resumed value is stored in secondResult, not firstResult. update then runs again
        // with null params, flagged as a resume by the sign bit of label.
        this.secondResult = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.update((UpdateMasterTokenParams) null, this);
    }
}

/*
 * Serves a GetMasterTokenMethod request, despite the plural class name. It blocks on a
 * SuspendTaskLambda2 built from this performer and the request, and the task can reach the
 * retriever and scheduler through public fields.
 */
package com.yandex.passport.internal.methods.performer;

import com.yandex.passport.data.network.core.RequestScheduler;
import com.yandex.passport.internal.core.accounts.AccountsRetriever;
import com.yandex.passport.internal.methods.GetMasterTokenMethod;
import com.yandex.passport.internal.methods.MethodBase;
import com.yandex.passport.internal.ui.BlockingRunner;

import unnamed.SuspendTaskLambda2;

public final class AccountsPerformer implements MethodPerformer {

    public final AccountsRetriever accounts;

    public final RequestScheduler coreRepository;

    public AccountsPerformer(
            AccountsRetriever accounts,
            RequestScheduler coreRepository
    ) {
        this.accounts = accounts;
        this.coreRepository = coreRepository;
    }

    @Override public Object perform(MethodBase methodBase) {
        GetMasterTokenMethod request = (GetMasterTokenMethod) methodBase;
        AccountsPerformer performer = this;
        // Uses BlockingRunner.runBlocking, not runBlockingCatching, and this method adds no error
        // handling of its own to what that call returns.
        return BlockingRunner.runBlocking(new SuspendTaskLambda2(performer, request, null, (byte) 10));
    }
}

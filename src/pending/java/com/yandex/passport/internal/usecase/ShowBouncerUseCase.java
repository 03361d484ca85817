/*
 * Use case that takes a Uid, passes it together with itself to a BouncerSuspendLambda run through
 * UiUtil.runBlocking, and returns whatever that produces, boxed in a ResultBox.
 */
package com.yandex.passport.internal.usecase;

import com.yandex.passport.common.core.Uid;
import com.yandex.passport.common.coroutine.CoroutineDispatchers;
import com.yandex.passport.common.domain.UseCaseBase;
import com.yandex.passport.internal.core.accounts.AccountsRetriever;
import com.yandex.passport.internal.ui.UiUtil;
import com.yandex.passport.internal.ui.bouncer.BouncerSuspendLambda;

import unnamed.ResultBox;
import kotlin.coroutines.Continuation;

public final class ShowBouncerUseCase extends UseCaseBase {
    public final AccountsRetriever accounts;

    public ShowBouncerUseCase(CoroutineDispatchers coroutineScopeHolder, AccountsRetriever accountsRetriever) {
        super(((CoroutineDispatchers) coroutineScopeHolder).unconfinedDispatcher, (byte) 14);
        this.accounts = accountsRetriever;
    }

    @Override
    public final Object execute(Object obj, Continuation suspendTask5) {
        Uid uid = (Uid) obj;
        // Whatever runBlocking returns is wrapped in a new ResultBox with no further check.
        Object result = UiUtil.runBlocking(new BouncerSuspendLambda(this, uid, null, (byte) 24));
        return new ResultBox(result);
    }
}

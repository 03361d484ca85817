/*
 * Executes an AccountUseCaseMethod request by blocking on an AccountUpdateCoroutine through
 * BlockingRunner.runBlockingCatching. useCase and tokens are handed over only through the
 * performer reference.
 */
package com.yandex.passport.internal.methods.performer;

import com.yandex.passport.data.network.AccountUpdateCoroutine;
import com.yandex.passport.data.network.token.TokenErrorMapper;
import com.yandex.passport.internal.methods.AccountUseCaseMethod;
import com.yandex.passport.internal.methods.MethodBase;
import com.yandex.passport.internal.ui.BlockingRunner;
import com.yandex.passport.internal.usecase.AccountUseCase;

public final class AccountUseCasePerformer implements MethodPerformer {

    public final AccountUseCase useCase;

    public final TokenErrorMapper tokens;

    public AccountUseCasePerformer(
        AccountUseCase useCase,
        TokenErrorMapper tokens
    ) {
        this.useCase = useCase;
        this.tokens = tokens;
    }

    @Override public Object perform(MethodBase methodBase) {
        AccountUseCaseMethod request = (AccountUseCaseMethod) methodBase;
        AccountUseCasePerformer performer = this;
        // Here the request comes before the performer in the coroutine arguments; the returned
        // object is passed back untouched, with no extra error mapping.
        return BlockingRunner.runBlockingCatching(new AccountUpdateCoroutine(request, performer, null, (byte) 12));
    }
}

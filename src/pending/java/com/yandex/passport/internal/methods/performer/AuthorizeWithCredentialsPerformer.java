/*
 * Handles an AuthorizeByCodeMethod request with a FetchTokenByCredentialsUseCase. The work runs as
 * an AccountUpdateCoroutine, blocking through BlockingRunner.runBlockingCatching, and the outcome
 * is returned as produced.
 */
package com.yandex.passport.internal.methods.performer;

import com.yandex.passport.data.network.AccountUpdateCoroutine;
import com.yandex.passport.data.network.token.TokenErrorMapper;
import com.yandex.passport.internal.methods.AuthorizeByCodeMethod;
import com.yandex.passport.internal.methods.MethodBase;
import com.yandex.passport.internal.ui.BlockingRunner;
import com.yandex.passport.internal.usecase.authorize.FetchTokenByCredentialsUseCase;

public final class AuthorizeWithCredentialsPerformer implements MethodPerformer {

    public final FetchTokenByCredentialsUseCase useCase;

    public final TokenErrorMapper tokens;

    public AuthorizeWithCredentialsPerformer(
            FetchTokenByCredentialsUseCase useCase,
            TokenErrorMapper tokens
    ) {
        this.useCase = useCase;
        this.tokens = tokens;
    }

    @Override public Object perform(MethodBase methodBase) {
        AuthorizeByCodeMethod request = (AuthorizeByCodeMethod) methodBase;
        AuthorizeWithCredentialsPerformer performer = this;
        // The performer is passed before the request, which gives the coroutine access to the
        // public useCase and tokens fields; perform does no further processing of the result.
        return BlockingRunner.runBlockingCatching(new AccountUpdateCoroutine(performer, request, null, (byte) 14));
    }
}

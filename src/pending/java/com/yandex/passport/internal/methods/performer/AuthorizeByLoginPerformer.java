/*
 * Serves an AuthorizeByTrackIdMethod request through an AuthorizeByLoginUseCase. It blocks on an
 * AccountUpdateCoroutine via BlockingRunner.runBlockingCatching and returns whatever that
 * produces.
 */
package com.yandex.passport.internal.methods.performer;

import com.yandex.passport.data.network.AccountUpdateCoroutine;
import com.yandex.passport.data.network.token.TokenErrorMapper;
import com.yandex.passport.internal.methods.AuthorizeByTrackIdMethod;
import com.yandex.passport.internal.methods.MethodBase;
import com.yandex.passport.internal.ui.BlockingRunner;
import com.yandex.passport.internal.usecase.authorize.AuthorizeByLoginUseCase;

public final class AuthorizeByLoginPerformer implements MethodPerformer {

    public final AuthorizeByLoginUseCase useCase;

    public final TokenErrorMapper tokens;

    public AuthorizeByLoginPerformer(
            AuthorizeByLoginUseCase useCase,
            TokenErrorMapper tokens
    ) {
        this.useCase = useCase;
        this.tokens = tokens;
    }

    @Override public Object perform(MethodBase methodBase) {
        AuthorizeByTrackIdMethod request = (AuthorizeByTrackIdMethod) methodBase;
        AuthorizeByLoginPerformer performer = this;
        // This performer goes first and the request second. useCase and tokens reach the coroutine
        // only as public fields of the performer, since perform touches neither of them.
        return BlockingRunner.runBlockingCatching(new AccountUpdateCoroutine(performer, request, null, (byte) 17));
    }
}

/*
 * Runs an AuthorizeByCookieMethod request, though the class is named after a code. It blocks on an
 * AccountUpdateCoroutine via BlockingRunner.runBlockingCatching and returns the outcome directly.
 */
package com.yandex.passport.internal.methods.performer;

import com.yandex.passport.data.network.AccountUpdateCoroutine;
import com.yandex.passport.data.network.token.TokenErrorMapper;
import com.yandex.passport.internal.methods.AuthorizeByCookieMethod;
import com.yandex.passport.internal.methods.MethodBase;
import com.yandex.passport.internal.ui.BlockingRunner;
import com.yandex.passport.internal.usecase.authorize.AuthorizeByCodeUseCase;

public final class AuthorizeByCodePerformer implements MethodPerformer {

    public final AuthorizeByCodeUseCase useCase;

    public final TokenErrorMapper tokens;

    public AuthorizeByCodePerformer(
            AuthorizeByCodeUseCase useCase,
            TokenErrorMapper tokens
    ) {
        this.useCase = useCase;
        this.tokens = tokens;
    }

    @Override public Object perform(MethodBase methodBase) {
        AuthorizeByCookieMethod request = (AuthorizeByCookieMethod) methodBase;
        AuthorizeByCodePerformer performer = this;
        // The performer is passed before the request, so the coroutine can reach useCase and
        // tokens through this object; perform itself reads neither field and applies no mapping of
        // its own.
        return BlockingRunner.runBlockingCatching(new AccountUpdateCoroutine(performer, request, null, (byte) 15));
    }
}

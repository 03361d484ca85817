/*
 * Handles an AuthorizeByDeviceCodeMethod request with a FetchTokenByLoginUseCase, regardless of
 * the cookie in the class name. The work runs synchronously as an AccountUpdateCoroutine through
 * BlockingRunner.runBlockingCatching.
 */
package com.yandex.passport.internal.methods.performer;

import com.yandex.passport.data.network.AccountUpdateCoroutine;
import com.yandex.passport.data.network.token.TokenErrorMapper;
import com.yandex.passport.internal.methods.AuthorizeByDeviceCodeMethod;
import com.yandex.passport.internal.methods.MethodBase;
import com.yandex.passport.internal.ui.BlockingRunner;
import com.yandex.passport.internal.usecase.authorize.FetchTokenByLoginUseCase;

public final class AuthorizeByCookiePerformer implements MethodPerformer {

    public final FetchTokenByLoginUseCase useCase;

    public final TokenErrorMapper tokens;

    public AuthorizeByCookiePerformer(
            FetchTokenByLoginUseCase useCase,
            TokenErrorMapper tokens
    ) {
        this.useCase = useCase;
        this.tokens = tokens;
    }

    @Override public Object perform(MethodBase methodBase) {
        AuthorizeByDeviceCodeMethod request = (AuthorizeByDeviceCodeMethod) methodBase;
        AuthorizeByCookiePerformer performer = this;
        // The coroutine gets the request first, then this performer. The value from
        // runBlockingCatching is returned without inspection, so any failure handling lives in
        // that call or in the coroutine.
        return BlockingRunner.runBlockingCatching(new AccountUpdateCoroutine(request, performer, null, (byte) 16));
    }
}

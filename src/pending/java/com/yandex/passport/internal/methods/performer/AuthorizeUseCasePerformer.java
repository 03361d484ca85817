/*
 * Runs an AuthorizeMethod request synchronously. It wraps the request and this performer in an
 * AccountUpdateCoroutine and blocks through BlockingRunner.runBlockingCatching, returning that
 * result untouched.
 */
package com.yandex.passport.internal.methods.performer;

import com.yandex.passport.data.network.AccountUpdateCoroutine;
import com.yandex.passport.data.network.token.TokenErrorMapper;
import com.yandex.passport.internal.methods.AuthorizeMethod;
import com.yandex.passport.internal.methods.MethodBase;
import com.yandex.passport.internal.report.reporters.AuthorizeReporter;
import com.yandex.passport.internal.ui.BlockingRunner;
import com.yandex.passport.internal.usecase.authorize.AuthorizeUseCase;

public final class AuthorizeUseCasePerformer implements MethodPerformer {

    /**
     * useCase, tokens and reporter are not read in perform itself. They are available to the
     * coroutine only because it receives this whole performer.
     */
    public final AuthorizeUseCase useCase;

    public final TokenErrorMapper tokens;

    public final AuthorizeReporter reporter;

    public AuthorizeUseCasePerformer(
            AuthorizeUseCase useCase,
            TokenErrorMapper tokens,
            AuthorizeReporter reporter
    ) {
        this.useCase = useCase;
        this.tokens = tokens;
        this.reporter = reporter;
    }

    @Override public Object perform(MethodBase methodBase) {
        AuthorizeMethod request = (AuthorizeMethod) methodBase;
        AuthorizeUseCasePerformer performer = this;
        // Request first, performer second. No reporting or error mapping happens at this level, in
        // contrast to AuthCookiePerformer, which reports events around its own block.
        return BlockingRunner.runBlockingCatching(new AccountUpdateCoroutine(request, performer, null, (byte) 13));
    }
}

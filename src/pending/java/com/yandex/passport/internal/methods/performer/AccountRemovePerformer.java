/*
 * Handles an AuthorizeByUserCredentialsMethod request by running an AccountUpdateCoroutine through
 * BlockingRunner.runBlockingCatching, despite the class name. Whatever that call returns goes back
 * to the caller unchanged.
 */
package com.yandex.passport.internal.methods.performer;

import com.yandex.passport.data.network.AccountUpdateCoroutine;
import com.yandex.passport.data.network.token.TokenErrorMapper;
import com.yandex.passport.internal.account.AccountLookup;
import com.yandex.passport.internal.methods.AuthorizeByUserCredentialsMethod;
import com.yandex.passport.internal.methods.MethodBase;
import com.yandex.passport.internal.ui.BlockingRunner;

public final class AccountRemovePerformer implements MethodPerformer {

    public final AccountLookup accountService;

    public final TokenErrorMapper tokens;

    public AccountRemovePerformer(
            AccountLookup accountService,
            TokenErrorMapper tokens
    ) {
        this.accountService = accountService;
        this.tokens = tokens;
    }

    @Override
    public Object perform(MethodBase methodBase) {
        AuthorizeByUserCredentialsMethod request = (AuthorizeByUserCredentialsMethod) methodBase;
        Object result;
        // The coroutine receives this performer first and the request second, so accountService
        // and tokens are reachable from it as public fields; perform reads neither field itself.
        result = BlockingRunner.runBlockingCatching(new AccountUpdateCoroutine(this, request, null, (byte) 18));
        return result;
    }
}

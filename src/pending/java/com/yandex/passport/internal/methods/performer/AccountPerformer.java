/*
 * Finds an account for an AuthorizeByRawJsonMethod request. The request's environment argument is
 * converted to the core Environment and passed, with the request's string argument, to
 * AccountLookup.findAccount; the account it finds is converted with PassportUtils.toAccountEntity.
 */
package com.yandex.passport.internal.methods.performer;

import com.yandex.passport.api.impl.Environment2;
import com.yandex.passport.common.core.Environment;
import com.yandex.passport.common.util.PassportUtils;
import com.yandex.passport.internal.account.AccountLookup;
import com.yandex.passport.internal.methods.AuthorizeByRawJsonMethod;
import com.yandex.passport.internal.methods.MethodBase;

import kotlin.Result.Failure;

public final class AccountPerformer implements MethodPerformer {

    public final AccountLookup accountService;

    public AccountPerformer(
            AccountLookup accountService
    ) {
        this.accountService = accountService;
    }

    @Override public Object perform(MethodBase methodBase) {
        AuthorizeByRawJsonMethod request = (AuthorizeByRawJsonMethod) methodBase;
        Object obj;
        // Any Throwable thrown inside this block, including a bad cast of either argument value or
        // a lookup error, is returned as a Kotlin Result.Failure. The cast of the request itself
        // sits outside the block and still throws.
        try {
            Environment2 implEnvironment = (Environment2) request.environmentArgument.value;
            Environment environment = PassportUtils.toCoreEnvironment(implEnvironment);
            obj = PassportUtils.toAccountEntity(accountService.findAccount(
                    environment, (String) request.stringArgument.value
            ));
        } catch (Throwable exception) {
            return new Failure(exception);
        }
        return obj;
    }
}

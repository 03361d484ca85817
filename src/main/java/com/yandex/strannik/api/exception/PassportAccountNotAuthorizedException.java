/*
 * Thrown when a token is requested for an account without a master token; it keeps the account's
 * uid value and environment id as plain numbers.
 */
package com.yandex.strannik.api.exception;

import com.yandex.passport.api.PassportUid;

/**
 * Исключение при попытке получить токен, когда у аккаунта отсутствует мастер-токен.
 */

public class PassportAccountNotAuthorizedException extends PassportException {

    /**
     * Stays 0 when the no-argument constructor is used.
     */
    private final long uidValue;

    private final int environmentId;

    public PassportAccountNotAuthorizedException() {
        super("This account does not have a master token right now, it is possible the account was signed out.");

        this.uidValue = 0;
        this.environmentId = 0;
    }

    public PassportAccountNotAuthorizedException(PassportUid accountUid) {
        // The message calls accountUid.toString(), so a null accountUid throws
        // NullPointerException here before either field is set.
        super(new StringBuilder().append("Account ").append(accountUid.toString()).append(" does not have a master token right now, it is possible the account was signed out.").toString());

        this.uidValue = accountUid.getValue();
        this.environmentId = accountUid.environment.getInteger();
    }

}

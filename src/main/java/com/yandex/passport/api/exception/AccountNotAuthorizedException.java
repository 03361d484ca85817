package com.yandex.passport.api.exception;

/**
 * The account exists but has no valid credentials (logged out, corrupted, or refused by the
 * server with 401). Carries no message.
 */
public final class AccountNotAuthorizedException extends PassportException {
    public AccountNotAuthorizedException() {
    }
}

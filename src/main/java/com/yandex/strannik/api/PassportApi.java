/*
 * Public contract for account and token operations: reading and switching the current account,
 * fetching and dropping access tokens, logging out, and building Intents for the login, auto-login
 * and account-not-authorized screens. The create methods only return an Intent for the caller to
 * start, while the other methods act directly and report failures through typed Passport
 * exceptions. Properties objects made by the builder interfaces feed the Intent factories and
 * tryAutoLogin.
 */
package com.yandex.strannik.api;

import com.yandex.passport.api.PassportToken;
import com.yandex.passport.api.PassportUid;

import android.content.Context;
import android.content.Intent;

import com.yandex.strannik.api.exception.PassportAccountNotAuthorizedException;
import com.yandex.strannik.api.exception.PassportAccountNotFoundException;
import com.yandex.strannik.api.exception.PassportAutoLoginImpossibleException;
import com.yandex.strannik.api.exception.PassportAutoLoginRetryRequiredException;
import com.yandex.strannik.api.exception.PassportCredentialsNotFoundException;
import com.yandex.strannik.api.exception.PassportIOException;
import com.yandex.strannik.api.exception.PassportRuntimeUnknownException;

public interface PassportApi {

    Intent createAccountNotAuthorizedIntent(Context context, PassportAccountNotAuthorizedProperties accountNotAuthorizedProperties);

    Intent createAutoLoginIntent(Context context, PassportUid uid, PassportAutoLoginProperties autoLoginProperties);

    Intent createLoginIntent(Context context, PassportLoginProperties loginProperties);

    /**
     * Удалить access token
     *
     * @param accessToken access token, который надо выбросить
     */
    void dropToken(String accessToken) throws PassportRuntimeUnknownException;

    PassportAccount getAccount(PassportUid uid) throws PassportAccountNotFoundException, PassportRuntimeUnknownException;

    PassportAccount getCurrentAccount() throws PassportRuntimeUnknownException;

    /**
     * The declared exceptions separate the failure cases: a uid with no stored account, an account
     * without a master token, missing credentials and I/O errors, so callers can handle each one
     * on its own.
     */
    PassportToken getToken(PassportUid uid) throws PassportAccountNotFoundException, PassportAccountNotAuthorizedException, PassportCredentialsNotFoundException, PassportIOException, PassportRuntimeUnknownException;

    /**
     * Разлогинить аккаунт
     *
     * @param uid UID аккаунта
     */
    void logout(PassportUid uid) throws PassportRuntimeUnknownException;

    /**
     * Сделать этот аккаунт текущим.
     *
     * @param uid UID аккаунта
     */
    void setCurrentAccount(PassportUid uid) throws PassportAccountNotFoundException, PassportRuntimeUnknownException;

    /**
     * Replaced by the overload that takes a Context, which can also throw
     * PassportAutoLoginRetryRequiredException carrying an Intent that must be opened.
     */
    @Deprecated
    PassportAccount tryAutoLogin(PassportAutoLoginProperties properties) throws PassportAutoLoginImpossibleException, PassportRuntimeUnknownException;

    PassportAutoLoginResult tryAutoLogin(Context context, PassportAutoLoginProperties properties) throws PassportAutoLoginImpossibleException, PassportRuntimeUnknownException, PassportAutoLoginRetryRequiredException;
}

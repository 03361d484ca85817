// Stand-in for the sign-in library's client: no account is signed in, so every request answers a failed Result.
package com.yandex.passport.internal.impl;

import com.yandex.passport.api.exception.AccountNotAuthorizedException;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;

/**
 * Each of the nine methods ignores its arguments and returns at once, without suspending, a
 * failure holding a new AccountNotAuthorizedException.
 */
public final class ReporterProvider {
    private static Object notSignedIn() {
        return ResultKt.createFailure(new AccountNotAuthorizedException());
    }

    public Object applyConfig(Object config, Continuation<?> continuation) {
        return notSignedIn();
    }

    public Object execute(Object request, Continuation<?> continuation) {
        return notSignedIn();
    }

    public Object fetch(Object request, Continuation<?> continuation) {
        return notSignedIn();
    }

    public Object load(Continuation<?> continuation) {
        return notSignedIn();
    }

    public Object obtain(Object request, Continuation<?> continuation) {
        return notSignedIn();
    }

    public Object perform(Object request, Continuation<?> continuation) {
        return notSignedIn();
    }

    public Object query(Object request, Continuation<?> continuation) {
        return notSignedIn();
    }

    public Object request(Object request, Continuation<?> continuation) {
        return notSignedIn();
    }

    public Object resolve(Object request, Continuation<?> continuation) {
        return notSignedIn();
    }
}

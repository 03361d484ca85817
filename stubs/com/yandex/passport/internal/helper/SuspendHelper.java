// Stand-in for the sign-in library's account helper: no account is signed in, so every lookup answers a failed Result.
package com.yandex.passport.internal.helper;

import com.yandex.passport.api.exception.AccountNotAuthorizedException;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;

public final class SuspendHelper {
    private static Object notSignedIn() {
        return ResultKt.createFailure(new AccountNotAuthorizedException());
    }

    public Object resolve(Object first, Object second, boolean flag, Continuation<?> continuation) {
        return notSignedIn();
    }

    public Object resolveForUid(Object first, Object second, Object third, Object fourth, Continuation<?> continuation) {
        return notSignedIn();
    }
}

// Stand-in for the sign-in library's user store behind its web sign-in screens: no account is signed in, so every lookup answers a failed Result.
package com.yandex.passport.internal.sloth;

import com.yandex.passport.api.exception.AccountNotAuthorizedException;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;

public final class SlothUserStore {
    private static Object notSignedIn() {
        return ResultKt.createFailure(new AccountNotAuthorizedException());
    }

    public Object fetch(Object request, Continuation<?> continuation) {
        return notSignedIn();
    }

    public Object sync(Object first, Object second, Object third, Object fourth, Continuation<?> continuation) {
        return notSignedIn();
    }

    public Object process(Continuation<?> continuation, Object first, Object second) {
        return notSignedIn();
    }

    public Object resolve(Continuation<?> continuation, Object first, Object second) {
        return notSignedIn();
    }
}

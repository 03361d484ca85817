// Stand-in for the sign-in library's session store behind its web sign-in screens: no account is signed in, so no session is made and the answer is a failed Result.
package com.yandex.passport.internal.sloth;

import com.yandex.passport.api.exception.AccountNotAuthorizedException;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;

public final class SessionStore {
    public Object generate(Object first, Object second, Object third, Continuation<?> continuation) {
        return ResultKt.createFailure(new AccountNotAuthorizedException());
    }
}

// Stand-in for the sign-in library's API bridge: no account is signed in, so a request for an account's data fails.
package com.yandex.passport.internal.impl;

import com.yandex.passport.api.exception.AccountNotAuthorizedException;
import com.yandex.passport.api.u1;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;

public final class l {
    /** The result for the uid, as a failed Result: there is no signed-in account. */
    public Object m(u1 uid, Continuation<?> continuation) {
        return ResultKt.createFailure(new AccountNotAuthorizedException());
    }
}

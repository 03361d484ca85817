// Stand-in for the sign-in library's token use case: its account lookup (c) and its token source (d); no account is signed in, so no token is given.
package com.yandex.passport.internal.usecase;

import com.yandex.passport.api.exception.AccountNotAuthorizedException;
import com.yandex.passport.common.core.h;

import kotlin.ResultKt;

public final class b {
    public final Object c = null;
    public final Tokens d = new Tokens();

    /** The token source: with no signed-in account it gives a failed Result. */
    public static final class Tokens {
        public Object b(h account, Object event, boolean check) {
            return ResultKt.createFailure(new AccountNotAuthorizedException());
        }
    }
}

// Stand-in for the sign-in library's account binding with the state services login: no account is signed in, so every step answers a failed Result.
package com.yandex.passport.internal.social.esia;

import com.yandex.passport.api.exception.AccountNotAuthorizedException;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;

public final class BaseSavedState {
    private static Object notSignedIn() {
        return ResultKt.createFailure(new AccountNotAuthorizedException());
    }

    public Object bind(Object request, Continuation<?> continuation) {
        return notSignedIn();
    }

    public Object bindSecondStep(Object first, Object second, Object third, Object fourth, Continuation<?> continuation) {
        return notSignedIn();
    }

    public Object bindThirdStep(Object first, Object second, Object third, Object fourth, Object fifth, Object sixth, Continuation<?> continuation) {
        return notSignedIn();
    }
}

// Stand-in for the sign-in library's auth cookie read for an account: no account is signed in, so no cookie is stored and the read gives an empty list.
package com.yandex.passport.internal.database.auth_cookie;

import com.yandex.passport.common.core.l;

import java.util.Collections;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class a implements Function2<Object, Object, Object> {
    public a(Object store, l uid, Continuation<?> continuation, byte kind) {
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return Collections.emptyList();
    }
}

// Stand-in for the sign-in library's automatic sign-in controller: no account is ever signed in, so its task ends at once.
package com.yandex.passport.internal.autologin.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

import com.yandex.passport.internal.properties.g;

public final class v {
    public boolean h;
    public final CoroutineScope e = CoroutineScopeKt.MainScope();

    /** The automatic sign-in task for the given properties: there is no account to sign in. */
    public Function2<CoroutineScope, kotlin.coroutines.Continuation<? super Unit>, Object> autoLogin(g properties) {
        return (scope, continuation) -> Unit.INSTANCE;
    }
}

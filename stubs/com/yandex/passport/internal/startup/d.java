// Stand-in for the sign-in library's start-up initializer (a_2 the one instance); nothing is set up here.
package com.yandex.passport.internal.startup;

import com.yandex.passport.internal.methods.requester.i;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class d {
    public static final d a_2 = new d();

    private d() {
    }

    public Object a(i requester, boolean force, Continuation<?> continuation) {
        return Unit.INSTANCE;
    }
}

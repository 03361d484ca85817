// Stand-in for the sign-in library's push task; there are no pushes here, so it is done at once.
package com.yandex.passport.internal.push;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class o {
    public Object a(Continuation<?> continuation) {
        return Unit.INSTANCE;
    }
}

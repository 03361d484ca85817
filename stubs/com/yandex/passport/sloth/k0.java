// Stand-in for the sign-in library's web sign-in session (e: where its errors go; nothing listens here).
package com.yandex.passport.sloth;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class k0 {
    public final Errors e = new Errors();

    public static final class Errors {
        public Object c(Throwable error, Continuation<?> continuation) {
            return Unit.INSTANCE;
        }
    }
}

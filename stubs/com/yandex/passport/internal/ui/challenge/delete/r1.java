// Stand-in for the sign-in library's account delete screen (c: its model, which does nothing here).
package com.yandex.passport.internal.ui.challenge.delete;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class r1 {
    public Model c;

    public static final class Model {
        public Object m(Object action, Continuation<?> continuation) {
            return Unit.INSTANCE;
        }
    }
}

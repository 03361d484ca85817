// Stand-in for the sign-in library's web sign-in screen (b: its model, which has nothing to run here).
package com.yandex.passport.internal.ui.sloth;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class y {
    public final Model b = new Model();

    public static final class Model {
        public Object c(Continuation<?> continuation) {
            return Unit.INSTANCE;
        }
    }
}

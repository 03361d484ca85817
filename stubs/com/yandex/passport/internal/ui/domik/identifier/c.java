// Stand-in for the sign-in library's identifier screen (T0: a credential request runs; S0 its credential helper; O0 its view model); the app never opens it here.
package com.yandex.passport.internal.ui.domik.identifier;

import com.yandex.passport.internal.sloth.credentialmanager.f;
import kotlin.coroutines.Continuation;

public final class c {
    public boolean T0;
    public Credentials S0;
    public final Model O0 = new Model();

    /** The credential helper: there are no saved credentials here. */
    public static final class Credentials {
        public Object c(boolean silent, f mode, Continuation<?> continuation) {
            return null;
        }
    }

    public static final class Model {
        public final Live j = new Live();
    }

    /** A state that holds the last value given (the username screen's Value). */
    public static final class Live extends com.yandex.passport.internal.ui.domik.username.b.Value {
    }
}

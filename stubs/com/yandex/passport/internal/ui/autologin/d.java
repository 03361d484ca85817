// Stand-in for the sign-in library's auto-login view model: nobody is signed in, so its account lookup fails and its states only hold values.
package com.yandex.passport.internal.ui.autologin;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;

public final class d {
    public final Accounts h = new Accounts();
    public final Object i;
    public final Reporter j = new Reporter();
    public final Live c = new Live();
    public final Live k = new Live();
    public final Live l = new Live();

    public d(Object uid) {
        this.i = uid;
    }

    /** The account lookup: there is no account, so it answers a failure. */
    public static final class Accounts {
        public Object a(Object uid, Object event, Continuation<?> continuation) {
            return ResultKt.createFailure(new IllegalStateException("no account is signed in"));
        }
    }

    /** A state that holds the last value given (the username screen's Value). */
    public static final class Live extends com.yandex.passport.internal.ui.domik.username.b.Value {
    }

    /** The analytics reporter (a_2 its event sink): reporting is off. */
    public static final class Reporter {
        public final Sink a_2 = new Sink();
    }

    public static final class Sink {
        public void a(Object event, java.util.Map<String, ?> params) {
        }
    }
}

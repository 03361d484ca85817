// Stand-in for the sign-in library's username screen view model: its error (b) and progress (c) values, its upgrade use case (i) and its router (j); the screen never opens here.
package com.yandex.passport.internal.ui.domik.username;

import com.yandex.passport.internal.ui.EventError;

public final class b {
    public final Value b = new Value();
    public final Value c = new Value();
    public final Object i = null;
    public final Router j = new Router();

    /** A value the screen observes; h and k set it. */
    public static class Value {
        public Object value;

        public void h(Object value) {
            this.value = value;
        }

        public void k(Object value) {
            this.value = value;
        }
    }

    /** The screen's router; a is the flow it reports to. */
    public static final class Router {
        public final Owner a = new Owner();
    }

    /** The flow's last error (u), its failures (m) and its results (l). */
    public static final class Owner {
        public EventError u;
        public final Value m = new Value();
        public final Value l = new Value();
    }
}

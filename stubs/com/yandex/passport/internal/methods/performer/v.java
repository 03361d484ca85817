// Stand-in for the sign-in library's auth cookie performer: its cookie store (a) reads on the IO dispatcher and holds no cookies, and its reporter (c) sends nothing.
package com.yandex.passport.internal.methods.performer;

public final class v {
    public final Store a = new Store();
    public final Reporter c = new Reporter();

    /** The cookie store; b holds the dispatchers it reads on. */
    public static final class Store {
        public final com.yandex.passport.common.coroutine.b b = new com.yandex.passport.common.coroutine.b();
    }

    /** The performer's event reporter: nothing is sent. */
    public static final class Reporter {
        public void report(Object event, Object... params) {
        }
    }
}

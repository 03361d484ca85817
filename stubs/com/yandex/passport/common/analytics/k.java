// Stand-in for the sign-in library's analytics tracker: it never runs, so it knows no application and no identifiers.
package com.yandex.passport.common.analytics;

import kotlin.coroutines.Continuation;

public final class k {
    public final Ids b = new Ids();

    /** The analytics parameters for the given values: the tracker knows no application id or version. */
    public a b(String first, String second) {
        return new a(null, null);
    }

    /** The identifiers provider: it answers at once, with no device id and no uuid. */
    public static final class Ids {
        public Object a(long timeout, Continuation<?> continuation) {
            return new b(null, null);
        }
    }
}

// Stand-in for the parameters of the sign-in library's account lookup for a token (uid, a time, the client's credentials, flags, the analytics event); the lookup never runs here.
package com.yandex.passport.internal.usecase;

import com.yandex.passport.internal.analytics.a;

public final class s {
    public s(Object uid, long time, Object credentials, int flags, a event) {
    }
}

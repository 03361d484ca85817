// Stand-in for the sign-in library's lookup of a host's auth cookie among an account's stored cookies; none are stored here, so there is none.
package com.yandex.passport.data.network.token;

import java.util.List;

public final class l {
    private l() {
    }

    public static com.yandex.passport.common.core.b g(String host, List<?> cookies) {
        return null;
    }
}

// Stand-in for the sign-in library's push subscription helper (c: the analytics identifiers provider, which answers with none).
package com.yandex.passport.internal.push;

import com.yandex.passport.common.analytics.k.Ids;

public final class c0 {
    public final Ids c = new Ids();
}

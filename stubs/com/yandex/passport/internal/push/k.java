// Stand-in for the sign-in library's push helper (e_2: the analytics identifiers provider, which answers with none).
package com.yandex.passport.internal.push;

import com.yandex.passport.common.analytics.k.Ids;

public final class k {
    public final Ids e_2 = new Ids();
}

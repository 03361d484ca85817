// Stand-in for the sign-in library's logout sheet model (h: its result stream).
package com.yandex.passport.internal.ui.challenge.logout.bottomsheet;

import kotlinx.coroutines.flow.Flow;

public final class v0 {
    public final Flow<Object> h;

    public v0(Flow<Object> h) {
        this.h = h;
    }
}

// Stand-in for the sign-in library's requester (c: its state stream).
package com.yandex.passport.internal.methods.requester;

import kotlinx.coroutines.flow.Flow;

public final class d {
    public final Flow<Object> c;

    public d(Flow<Object> c) {
        this.c = c;
    }
}

// Stand-in for the sign-in library's uid event parameter; its reporters send nothing here, so the value is not kept.
package com.yandex.passport.internal.report;

public final class c {
    public c(long uid) {
    }
}

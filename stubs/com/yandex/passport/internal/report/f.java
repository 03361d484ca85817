// Stand-in for the sign-in library's event parameter of a given kind (the host, for the auth cookie event); its reporters send nothing here, so the value is not kept.
package com.yandex.passport.internal.report;

public final class f {
    public f(byte kind, String value) {
    }
}

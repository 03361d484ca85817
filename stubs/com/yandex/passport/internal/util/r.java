// Stand-in for the sign-in library's environment info, read once by the host's setup.
package com.yandex.passport.internal.util;

import unnamed.EnvironmentInfo;

public final class r {
    public static final EnvironmentInfo a = new EnvironmentInfo();

    private r() {
    }
}

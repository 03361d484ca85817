// Stand-in for the sign-in library's list of known host packages: empty.
package com.yandex.passport.internal;

import java.util.Collections;
import java.util.List;

public final class q {
    public static final List a_2 = Collections.emptyList();

    private q() {
    }
}

// Stand-in for the sign-in library's bouncer parameters: login properties, the account list and its flags.
package com.yandex.passport.internal.ui.bouncer.model;

import com.yandex.passport.common.core.h;
import com.yandex.passport.internal.properties.LoginProperties;
import java.util.List;

public final class f1 {
    public final LoginProperties a;
    public final List b;
    public final h e;
    public final boolean f;

    public f1(LoginProperties a, List b, h e, boolean f) {
        this.a = a;
        this.b = b;
        this.e = e;
        this.f = f;
    }
}

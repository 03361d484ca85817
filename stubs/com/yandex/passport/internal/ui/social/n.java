// Stand-in for one of the sign-in library's social sign-in screens (I0: its view model); the app never opens it here.
package com.yandex.passport.internal.ui.social;

import kotlin.Lazy;

public final class n {
    public final Lazy<Object> I0;

    public n(Lazy<Object> I0) {
        this.I0 = I0;
    }
}

// Stand-in for one of the sign-in library's social sign-in screens (G0: its view model); the app never opens it here.
package com.yandex.passport.internal.ui.social;

import kotlin.Lazy;

public final class i {
    public final Lazy<Object> G0;

    public i(Lazy<Object> G0) {
        this.G0 = G0;
    }
}

// Stand-in for the sign-in library's sign-in screen (m its companion; l its model, j its view parts, i its process component); the app never opens it here.
package com.yandex.passport.internal.ui.bouncer;

import com.yandex.passport.internal.di.component.PassportProcessGlobalComponent;
import kotlin.Lazy;

public final class BouncerActivity {
    public static final Object m = new Object();
    public final Lazy<k> l;
    public Parts j;
    public PassportProcessGlobalComponent i;

    public BouncerActivity(Lazy<k> l) {
        this.l = l;
    }

    /** The screen's wish source and renderer. */
    public static final class Parts {
        public final Object wishSource;
        public final Object renderer;

        public Parts(Object wishSource, Object renderer) {
            this.wishSource = wishSource;
            this.renderer = renderer;
        }
    }
}

// Stand-in for the sign-in library's bouncer result that shows the account list (roundabout).
package com.yandex.passport.internal.ui.bouncer.model;

public final class e0 {
    public final Roundabout a;

    public e0(Roundabout a) {
        this.a = a;
    }
}

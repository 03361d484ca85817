// Stand-in for the sign-in library's sign-in screen view model (d.model: its model).
package com.yandex.passport.internal.ui.bouncer;

public final class k {
    public final Holder d;

    public k(Holder d) {
        this.d = d;
    }

    public static final class Holder {
        public final Object model;

        public Holder(Object model) {
            this.model = model;
        }
    }
}

// Stand-in for the sign-in library's social sign-in view model (i: its event stream).
package com.yandex.passport.internal.ui.social.authenticators;

import kotlinx.coroutines.flow.Flow;

public final class g {
    public final Events i;

    public g(Events i) {
        this.i = i;
    }

    public static final class Events {
        public final Flow<Object> flow;

        public Events(Flow<Object> flow) {
            this.flow = flow;
        }
    }
}

// Stand-in for the sign-in library's account delete actions (c: the delete was confirmed).
package com.yandex.passport.internal.ui.challenge.delete;

public final class x0 {
    public static final x0 c = new x0();

    private x0() {
    }
}

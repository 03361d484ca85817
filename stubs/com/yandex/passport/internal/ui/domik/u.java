// Stand-in for the sign-in library's result of a sign-in screen; no one signs in here, so none is made.
package com.yandex.passport.internal.ui.domik;

public final class u {
    private u() {
    }
}

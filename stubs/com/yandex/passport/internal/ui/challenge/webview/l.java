// Stand-in for the sign-in library's web challenge events (a: the challenge was closed).
package com.yandex.passport.internal.ui.challenge.webview;

public final class l {
    public static final l a = new l();

    private l() {
    }
}

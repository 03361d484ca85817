// Stand-in for the sign-in library's requester that the start-up initializer takes.
package com.yandex.passport.internal.methods.requester;

public final class i {
    private i() {
    }
}

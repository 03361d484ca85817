// Stand-in for the sign-in library's failure that its screens hand to their router instead of showing; nothing throws it here.
package com.yandex.passport.api.exception;

public final class h extends PassportException {
    private h() {
    }
}

// Stand-in for the sign-in library's account filter settings the host hands to its sign-in set-up; they only pass through here.
package com.yandex.passport.api;

public final class i {
    private i() {
    }
}

// Stand-in for the sign-in library's core parameters of a fetch.
package com.yandex.passport.common.core;

public final class d {
    private d() {
    }
}

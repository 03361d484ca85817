// Stand-in for the sign-in library's bouncer result that opens the sign-in again with the given login properties.
package com.yandex.passport.internal.ui.bouncer.model;

public final class Reload {
    public Reload(Object loginProperties) {
    }
}

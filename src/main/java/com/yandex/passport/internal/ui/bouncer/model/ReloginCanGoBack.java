/*
 * Bouncer result for relogin of a Uid where going back is allowed; the flag is fixed rather than
 * stored.
 */
package com.yandex.passport.internal.ui.bouncer.model;

import kotlin.jvm.internal.Intrinsics;

// canGoBack is always true for this result
public final class ReloginCanGoBack implements BouncerResult {
    public final com.yandex.passport.common.core.Uid uid;

    public ReloginCanGoBack(com.yandex.passport.common.core.Uid uid) {
        this.uid = uid;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o instanceof ReloginCanGoBack) {
            ReloginCanGoBack other = (ReloginCanGoBack) o;
            if (Intrinsics.areEqual(this.uid, other.uid)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The fixed flag still takes part in the hash as Boolean.hashCode(true), which is 1231,
        // added to the uid hash times 31.
        return Boolean.hashCode(true) + (this.uid.hashCode() * 31);
    }

    @Override
    public final String toString() {
        // The printed name is Relogin rather than the class name, and canGoBack=true is written as
        // fixed text.
        return "Relogin(uid=" + this.uid + ", canGoBack=true)";
    }
}

/*
 * Bouncer effect that requests a relogin for one Uid.
 */
package com.yandex.passport.internal.ui.bouncer.model;

import kotlin.jvm.internal.Intrinsics;

public final class Relogin implements BouncerEffect {
    public final com.yandex.passport.common.core.Uid uid;

    public Relogin(com.yandex.passport.common.core.Uid uid) {
        this.uid = uid;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Relogin)) return false;
        Relogin relogin = (Relogin) o;
        return Intrinsics.areEqual(this.uid, relogin.uid);
    }

    @Override
    public final int hashCode() {
        // uid must be non-null here, although equals would accept two null uids.
        return this.uid.hashCode();
    }

    @Override
    public final String toString() {
        return com.yandex.passport.common.core.EnumHelpers.appendUid(new StringBuilder("Relogin(uid="), this.uid, ')');
    }
}

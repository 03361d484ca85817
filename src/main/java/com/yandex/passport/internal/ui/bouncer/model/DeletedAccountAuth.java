/*
 * Bouncer effect carrying the Uid of a deleted account. Equality and hashing go through that
 * single field.
 */
package com.yandex.passport.internal.ui.bouncer.model;

import kotlin.jvm.internal.Intrinsics;

public final class DeletedAccountAuth implements BouncerEffect {
    public final com.yandex.passport.common.core.Uid uid;

    public DeletedAccountAuth(com.yandex.passport.common.core.Uid uid) {
        this.uid = uid;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof DeletedAccountAuth)) return false;
        DeletedAccountAuth other = (DeletedAccountAuth) o;
        return Intrinsics.areEqual(this.uid, other.uid);
    }

    @Override
    public final int hashCode() {
        // There is no null check here, unlike in CreateProfileData, so uid must be non-null when
        // hashCode runs.
        return this.uid.hashCode();
    }

    @Override
    public final String toString() {
        return com.yandex.passport.common.core.EnumHelpers.appendUid(new StringBuilder("DeletedAccountAuth(uid="), this.uid, ')');
    }
}

/*
 * Value holder for a possibly null Uid, with null-safe equality and hashing.
 */
package com.yandex.passport.internal.ui.bouncer.model;

import com.yandex.passport.common.core.EnumHelpers;
import com.yandex.passport.common.core.Uid;

import kotlin.jvm.internal.Intrinsics;

public final class CreateProfileData {
    public final com.yandex.passport.common.core.Uid uid;

    public CreateProfileData(com.yandex.passport.common.core.Uid uid) {
        this.uid = uid;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof CreateProfileData)) return false;
        CreateProfileData data = (CreateProfileData) o;
        return Intrinsics.areEqual(this.uid, data.uid);
    }

    @Override
    public final int hashCode() {
        Uid uid = this.uid;
        // A null uid hashes to 0, which stays consistent with equals, since Intrinsics.areEqual
        // treats two null uids as equal.
        if (uid == null) {
            return 0;
        }
        return uid.hashCode();
    }

    @Override
    public final String toString() {
        // The printed label is uidForProfile, not the field name uid.
        return EnumHelpers.appendUid(new StringBuilder("CreateProfileData(uidForProfile="), this.uid, ')');
    }
}

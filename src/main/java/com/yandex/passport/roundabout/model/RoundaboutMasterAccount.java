/*
 * Value holding a master account's uid and phone number, compared and hashed on both fields.
 */
package com.yandex.passport.roundabout.model;

import com.yandex.passport.common.core.Uid;

import unnamed.ToStringUtils;
import kotlin.jvm.internal.Intrinsics;

public final class RoundaboutMasterAccount {
    public final Uid uid;
    public final String phoneNumber;

    public RoundaboutMasterAccount(Uid uid, String phoneNumber) {
        this.uid = uid;
        this.phoneNumber = phoneNumber;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RoundaboutMasterAccount)) {
            return false;
        }
        RoundaboutMasterAccount masterAccount = (RoundaboutMasterAccount) obj;
        // areEqual treats two nulls as equal, but hashCode dereferences both fields, so both must
        // be non-null to be hashed.
        if (!Intrinsics.areEqual(this.uid, masterAccount.uid)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.phoneNumber, masterAccount.phoneNumber)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is uid.hashCode() * 31 + phoneNumber.hashCode().
        int hashCode = this.uid.hashCode() * 31;
        return this.phoneNumber.hashCode() + hashCode;
    }

    @Override
    public final String toString() {
        return ToStringUtils.appendAndClose(new StringBuilder("RoundaboutMasterAccount(uid=").append(this.uid).append(", phoneNumber="), this.phoneNumber, ')');
    }
}

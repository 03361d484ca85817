/*
 * Value that carries what a master token update needs: the account's uid, a second uid named
 * masterUid, and a snapshot of the account. Equality compares all three fields with null-tolerant
 * checks.
 */
package com.yandex.passport.internal.usecase;

import com.yandex.passport.common.core.EnumHelpers;
import com.yandex.passport.common.core.Uid;
import com.yandex.passport.internal.report.reporters.AccountSnapshot;

import kotlin.jvm.internal.Intrinsics;

public final class UpdateMasterTokenParams {
    public final Uid uid;
    public final Uid masterUid;
    public final AccountSnapshot accountSnapshot;

    public UpdateMasterTokenParams(Uid uid, Uid masterUid, AccountSnapshot snapshot) {
        this.uid = uid;
        this.masterUid = masterUid;
        this.accountSnapshot = snapshot;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UpdateMasterTokenParams)) {
            return false;
        }
        UpdateMasterTokenParams updateMasterTokenParams = (UpdateMasterTokenParams) obj;
        return Intrinsics.areEqual(this.uid, updateMasterTokenParams.uid) && Intrinsics.areEqual(this.masterUid, updateMasterTokenParams.masterUid) && Intrinsics.areEqual(this.accountSnapshot, updateMasterTokenParams.accountSnapshot);
    }

    @Override
    public final int hashCode() {
        // uid.hashCode() is multiplied by 31 and masterUid is folded in through
        // EnumHelpers.addHash, then the snapshot hash is added. uid and accountSnapshot are
        // dereferenced directly, so hashing needs both to be non-null.
        return this.accountSnapshot.hashCode() + EnumHelpers.addHash(this.masterUid, this.uid.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        return "UpdateMasterTokenParams(uid=" + this.uid + ", masterUid=" + this.masterUid + ", accountSnapshot=" + this.accountSnapshot + ')';
    }
}

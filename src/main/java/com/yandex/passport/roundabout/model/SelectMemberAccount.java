/*
 * Roundabout action for choosing a member account, identified by its own uid and its master's uid.
 */
package com.yandex.passport.roundabout.model;

import com.yandex.passport.common.core.Uid;

import kotlin.jvm.internal.Intrinsics;

public final class SelectMemberAccount implements RoundaboutAction {
    public final Uid accountUid;
    public final Uid masterUid;

    public SelectMemberAccount(Uid accountUid, Uid masterUid) {
        this.accountUid = accountUid;
        this.masterUid = masterUid;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            // accountUid is compared with equals and must be non-null. masterUid is compared
            // null-tolerantly, yet hashCode also dereferences it.
            return (obj instanceof SelectMemberAccount) && this.accountUid.equals(((SelectMemberAccount) obj).accountUid) && Intrinsics.areEqual(this.masterUid, ((SelectMemberAccount) obj).masterUid);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is accountUid.hashCode() * 31 + masterUid.hashCode().
        return (this.accountUid.hashCode() * 31) + this.masterUid.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("SelectMemberAccount(accountUid=");
        sb.append(this.accountUid);
        sb.append(", masterUid=");
        sb.append(this.masterUid);
        sb.append(')');
        return sb.toString();
    }
}

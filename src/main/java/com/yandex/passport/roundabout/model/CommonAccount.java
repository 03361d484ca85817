/*
 * Account row backed by a ModernAccount plus its list of badges. Its two uids are copied from the
 * ModernAccount at construction. Equality, hash and string form use only the account and the
 * badges.
 */
package com.yandex.passport.roundabout.model;

import java.util.List;

import com.yandex.passport.common.core.ModernAccount;
import com.yandex.passport.common.core.Uid;

import kotlin.jvm.internal.Intrinsics;
import unnamed.ToStringUtils;

public final class CommonAccount extends AccountModel {
    public final ModernAccount modernAccount;
    public final List badges;
    public final Uid displayUid;
    public final Uid uid;

    public CommonAccount(ModernAccount modernAccount, List badges) {
        this.modernAccount = modernAccount;
        this.badges = badges;
        // Both uids come from modernAccount, which is why equals and hashCode can leave them out.
        // A null modernAccount throws here.
        displayUid = modernAccount.displayUid;
        uid = modernAccount.uid;
    }

    @Override
    public final Uid getDisplayUid() {
        return displayUid;
    }

    @Override
    public final Uid getUid() {
        return uid;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CommonAccount)) {
            return false;
        }
        CommonAccount commonAccount = (CommonAccount) obj;
        if (!Intrinsics.areEqual(modernAccount, commonAccount.modernAccount)) {
            return false;
        }
        if (!Intrinsics.areEqual(badges, commonAccount.badges)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Computed as modernAccount.hashCode() * 31 + badges.hashCode(). badges must be non-null
        // here, although equals compares it null-tolerantly.
        int result = modernAccount.hashCode() * 31;
        return badges.hashCode() + result;
    }

    @Override
    public final String toString() {
        return ToStringUtils.appendAndClose(new StringBuilder("CommonAccount(modernAccount=").append(modernAccount).append(", badges="), badges, ')');
    }
}

/*
 * Value object that bundles an account's info, its upgrade status, a list of members and an
 * optional new master token. masterMembers is set to the shared empty list in the constructor and
 * is never taken from a caller, so it is the same for every instance. Equality, hashing and
 * toString still include it.
 */
package com.yandex.passport.internal.usecase;

import com.yandex.passport.api.PassportUpgradeStatus;
import com.yandex.passport.common.account.Account2;
import com.yandex.passport.common.core.AccountInfo;

import java.util.List;

import kotlin.collections.EmptyList;
import unnamed.CommonHelpers;
import kotlin.jvm.internal.Intrinsics;

public final class MegaUserInfo {
    public final PassportUpgradeStatus passportAccountUpgradeStatus;
    public final List masterMembers;
    public final List members;
    public final Account2 newMasterToken;
    public final AccountInfo userInfo;

    /**
     * The list argument becomes members; there is no parameter for masterMembers.
     */
    public MegaUserInfo(AccountInfo accountInfo, PassportUpgradeStatus status, List list, Account2 account2) {
        this.userInfo = accountInfo;
        this.passportAccountUpgradeStatus = status;
        this.members = list;
        this.masterMembers = EmptyList.INSTANCE;
        this.newMasterToken = account2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MegaUserInfo)) {
            return false;
        }
        MegaUserInfo megaUserInfo = (MegaUserInfo) obj;
        // The upgrade status is compared by reference. Both lists use List.equals, so their
        // contents and element order must match.
        return Intrinsics.areEqual(this.userInfo, megaUserInfo.userInfo) && this.passportAccountUpgradeStatus == megaUserInfo.passportAccountUpgradeStatus && this.members.equals(megaUserInfo.members) && this.masterMembers.equals(megaUserInfo.masterMembers) && Intrinsics.areEqual(this.newMasterToken, megaUserInfo.newMasterToken);
    }

    @Override
    public final int hashCode() {
        int i;
        int hashCode = this.userInfo.hashCode() * 31;
        PassportUpgradeStatus status = this.passportAccountUpgradeStatus;
        // A null upgrade status hashes as 0, so instances without a status stay hashable.
        if (status == null) {
            i = 0;
        } else {
            i = status.hashCode();
        }
        // Folds each list hash in with multiplier 31, members before masterMembers, following the
        // same order as equals.
        int combined = CommonHelpers.addListHash(CommonHelpers.addListHash((hashCode + i) * 31, 31, this.members), 31, this.masterMembers);
        Account2 account2 = this.newMasterToken;
        return combined + (account2 == null ? 0 : account2.hashCode());
    }

    @Override
    public final String toString() {
        return "MegaUserInfo(userInfo=" + this.userInfo + ", passportAccountUpgradeStatus=" + this.passportAccountUpgradeStatus + ", members=" + this.members + ", masterMembers=" + this.masterMembers + ", newMasterToken=" + this.newMasterToken + ')';
    }
}

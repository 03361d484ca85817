/*
 * Account row for a member profile tied to a master account; it reports its own uid and gives
 * masterUid as the display uid. Equality compares all nine fields. hashCode folds the same fields
 * in declaration order with multiplier 31, and a null displayLogin, publicName or avatarUrl
 * contributes 0.
 */
package com.yandex.passport.roundabout.model;

import unnamed.CommonHelpers;
import java.util.List;

import com.yandex.passport.common.core.AccountType;
import com.yandex.passport.common.core.EnumHelpers;
import com.yandex.passport.common.core.Uid;

import kotlin.jvm.internal.Intrinsics;
import unnamed.HashCodes;
import unnamed.ToStringUtils;

public final class MemberAccount extends AccountModel {
    public final Uid uid;
    public final Uid masterUid;
    public final String displayLogin;
    public final String publicName;
    public final String phoneNumber;
    public final String avatarUrl;
    public final AccountType accountType;
    public final boolean hasPlus;
    public final List badges;

    public MemberAccount(Uid uid, Uid masterUid, String displayLogin, String publicName, String phoneNumber,
            String avatarUrl, AccountType accountType, boolean hasPlus, List badges) {
        this.uid = uid;
        this.masterUid = masterUid;
        this.displayLogin = displayLogin;
        this.publicName = publicName;
        this.phoneNumber = phoneNumber;
        this.avatarUrl = avatarUrl;
        this.accountType = accountType;
        this.hasPlus = hasPlus;
        this.badges = badges;
    }

    @Override
    public final Uid getDisplayUid() {
        // The display uid is the master's uid, unlike CommonAccount, where it comes from the
        // account itself.
        return masterUid;
    }

    @Override
    public final Uid getUid() {
        return uid;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof MemberAccount) {
                MemberAccount memberAccount = (MemberAccount) obj;
                // uid and badges are compared with equals and must be non-null, and accountType is
                // compared by reference. The other reference fields use areEqual, which treats two
                // nulls as equal.
                if (this.uid.equals(memberAccount.uid) && Intrinsics.areEqual(this.masterUid, memberAccount.masterUid) && Intrinsics.areEqual(this.displayLogin, memberAccount.displayLogin) && Intrinsics.areEqual(this.publicName, memberAccount.publicName) && Intrinsics.areEqual(this.phoneNumber, memberAccount.phoneNumber) && Intrinsics.areEqual(this.avatarUrl, memberAccount.avatarUrl) && this.accountType == memberAccount.accountType && this.hasPlus == memberAccount.hasPlus && this.badges.equals(memberAccount.badges)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Each step adds the next field's hash to the running total and multiplies by 31. For
        // example, a null displayLogin adds 0 before the multiply.
        int hashCode = this.uid.hashCode() * 31;
        int combineHash = EnumHelpers.combineHash(this.masterUid, hashCode, 31);
        String login = this.displayLogin;
        int withLogin = (combineHash + (login == null ? 0 : login.hashCode())) * 31;
        String name = this.publicName;
        int combineStringHash = CommonHelpers.combineStringHash((withLogin + (name == null ? 0 : name.hashCode())) * 31, this.phoneNumber, 31);
        String avatar = this.avatarUrl;
        int withAvatar = (combineStringHash + (avatar != null ? avatar.hashCode() : 0)) * 31;
        // accountType must be non-null here. The badges hash is added last, with no further
        // multiply.
        int withPlus = HashCodes.combine((this.accountType.hashCode() + withAvatar) * 31, 31, this.hasPlus);
        return this.badges.hashCode() + withPlus;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("MemberAccount(uid=");
        sb.append(this.uid);
        sb.append(", masterUid=");
        sb.append(this.masterUid);
        sb.append(", displayLogin=");
        sb.append(this.displayLogin);
        sb.append(", publicName=");
        sb.append(this.publicName);
        sb.append(", phoneNumber=");
        sb.append(this.phoneNumber);
        sb.append(", avatarUrl=");
        sb.append(this.avatarUrl);
        sb.append(", accountType=");
        sb.append(this.accountType);
        sb.append(", hasPlus=");
        sb.append(this.hasPlus);
        sb.append(", badges=");
        return ToStringUtils.appendAndClose(sb, this.badges, ')');
    }
}

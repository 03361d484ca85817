/*
 * Describes one account built from a name, its uid and optional master uid, a master token, an
 * AccountInfo, a Stash and a system account type. The constructor copies many AccountInfo values
 * into flat fields and derives an AccountType, role flags, an Android Account and a display uid
 * from them. equals, hashCode, toString and writeToParcel use only the eight constructor
 * arguments, since every other field follows from those. copy builds a new instance through the
 * constructor, so derived fields are always recomputed from the chosen inputs.
 */
package com.yandex.passport.common.core;

import unnamed.HashCodes;
import android.accounts.Account;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;
import java.util.Map;

import com.yandex.passport.common.account.Account2;

import unnamed.CommonHelpers;
import kotlin.jvm.internal.Intrinsics;

public final class ModernAccount implements Parcelable {
    public static final Creator<ModernAccount> CREATOR = new AccountParcelCreator((byte) 5);
    public final String name;
    public final String primaryDisplayName;
    public final Uid uid;
    public final Uid masterUid;
    public final Account2 masterToken;
    public final AccountInfo userInfo;
    public final Stash stash;
    public final String systemAccountType;
    public final Account account;
    public final int userType;
    public final String loginName;
    public final String socialCode;
    public final String extraData;
    public final boolean hasPassword;
    public final int rawType;
    public final boolean isChildish;
    public final List tags;
    public final AccountType type;
    public final String trackId;
    public final Map properties;
    public final boolean isAnonymous;
    public final boolean isPhonish;
    public final String avatarUrl;
    public final String clientId;
    public final String origin;
    public final String country;
    public final long registrationTime;
    public final long expiresAt;
    public final String tag;
    public final boolean isPortal;
    public final boolean isPhonishAccount;
    public final boolean isMailish;
    public final boolean isSocial;
    public final boolean isPdd;
    // The uid a member account is listed under: its master's uid, or its own uid when it has no master.
    public final Uid displayUid;

    public ModernAccount(String name, String primaryDisplayName, Uid uid, Uid masterUid, Account2 masterToken,
                         AccountInfo userInfo, Stash stash, String systemAccountType) {
        // phonish comes straight from AccountInfo and becomes isPhonish. It is separate from
        // isPhonishAccount, which is derived from rawType 10, and the two need not agree.
        boolean phonish = userInfo.phonish;

        this.name = name;
        this.primaryDisplayName = primaryDisplayName;
        this.uid = uid;
        this.masterUid = masterUid;
        this.masterToken = masterToken;
        this.userInfo = userInfo;
        this.stash = stash;
        this.systemAccountType = systemAccountType;
        // android.accounts.Account rejects an empty name or type, so name and systemAccountType
        // must both be non-empty.
        this.account = new Account(name, systemAccountType);
        this.userType = userInfo.userType;
        this.loginName = name;
        String code = userInfo.socialCode;
        this.socialCode = code != null ? code : null;
        this.extraData = userInfo.extraData;
        this.hasPassword = userInfo.hasPassword;
        this.rawType = userInfo.rawType;
        boolean childish = this.isChildish = userInfo.childish;
        this.tags = userInfo.tags;

        // A childish account is CHILDISH whatever its rawType. Otherwise rawType 1 and 24 give
        // PORTAL, 5 LITE, 6 SOCIAL, 7 PDD, 10 PHONISH or MUSIC_PHONISH, 12 MAILISH, and every
        // other value UNDEFINED. For example, rawType 10 with musicPhonish set gives
        // MUSIC_PHONISH, while rawType 1 with childish set gives CHILDISH.
        AccountType accountType;
        if (childish) {
            accountType = AccountType.CHILDISH;
        } else {
            // This flag matters only for rawType 10. Only the music flag turns PHONISH into
            // MUSIC_PHONISH.
            boolean musicPhonish = userInfo.musicPhonish;

            int rawType = this.rawType;
            if (rawType != 1) {
                if (rawType != 10) {
                    if (rawType != 12) {
                        if (rawType != 24) {
                            if (rawType != 5) {
                                if (rawType != 6) {
                                    if (rawType != 7) {
                                        accountType = AccountType.UNDEFINED;
                                    } else {
                                        accountType = AccountType.PDD;
                                    }
                                } else {
                                    accountType = AccountType.SOCIAL;
                                }
                            } else {
                                accountType = AccountType.LITE;
                            }
                        } else {
                            accountType = AccountType.PORTAL;
                        }
                    } else {
                        accountType = AccountType.MAILISH;
                    }
                } else if (musicPhonish) {
                    accountType = AccountType.MUSIC_PHONISH;
                } else {
                    accountType = AccountType.PHONISH;
                }
            } else {
                accountType = AccountType.PORTAL;
            }
        }

        this.type = accountType;
        this.trackId = userInfo.trackId;
        this.properties = userInfo.properties;
        this.isAnonymous = userInfo.anonymous;
        this.isPhonish = phonish;
        this.avatarUrl = userInfo.avatarUrl;
        this.clientId = userInfo.clientId;
        this.origin = userInfo.origin;
        this.country = userInfo.country;
        this.registrationTime = userInfo.registrationTime;
        Long expires = userInfo.expiresAt;
        // A missing expiry is stored as 0 rather than null.
        this.expiresAt = expires != null ? expires.longValue() : 0L;
        this.tag = userInfo.tag;
        // These flags read rawType directly and ignore childish, so a childish account with
        // rawType 1 has type CHILDISH yet isPortal true.
        this.isPortal = this.rawType == 1;
        this.isPhonishAccount = this.rawType == 10;
        this.isMailish = this.rawType == 12;
        this.isSocial = this.rawType == 6;
        this.isPdd = this.rawType == 7;
        this.displayUid = masterUid != null ? masterUid : uid;
    }

    // Bits of mask pick which fields keep the source's values instead of the given ones.
    public static ModernAccount copy(ModernAccount source, String name, Account2 masterToken, AccountInfo userInfo, Stash stash, int mask) {
        String newName;
        if ((mask & 1) != 0) {
            newName = source.name;
        } else {
            newName = name;
        }

        String displayName = source.primaryDisplayName;
        Uid uid = source.uid;
        Uid masterUid = source.masterUid;
        Account2 newMasterToken;
        if ((mask & 16) != 0) {
            newMasterToken = source.masterToken;
        } else {
            newMasterToken = masterToken;
        }

        AccountInfo newUserInfo;
        if ((mask & 32) != 0) {
            newUserInfo = source.userInfo;
        } else {
            newUserInfo = userInfo;
        }

        Stash newStash;
        if ((mask & 64) != 0) {
            newStash = source.stash;
        } else {
            newStash = stash;
        }

        String accountType = source.systemAccountType;

        // Going through the constructor recomputes type, flags and displayUid from the chosen
        // userInfo.
        return new ModernAccount(newName, displayName, uid, masterUid, newMasterToken, newUserInfo, newStash, accountType);
    }

    public final String getSocialCode() {
        // Reads socialProviderCode from the user info, not the socialCode field. Only a mailish
        // account (rawType 12) with no provider code falls back to the stash entry; other accounts
        // may get null.
        String code = this.userInfo.socialProviderCode;
        if (code == null && this.isMailish) {
            return this.stash.getValueByKey(StashKey.MAILISH_SOCIAL_CODE);
        }

        return code;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (!(o instanceof ModernAccount)) {
            return false;
        } else {
            // Compares exactly the eight constructor arguments with null-safe checks; derived
            // fields are not compared because they follow from these.
            ModernAccount other = (ModernAccount) o;
            if (!Intrinsics.areEqual(this.name, other.name)) {
                return false;
            } else if (!Intrinsics.areEqual(this.primaryDisplayName, other.primaryDisplayName)) {
                return false;
            } else if (!Intrinsics.areEqual(this.uid, other.uid)) {
                return false;
            } else if (!Intrinsics.areEqual(this.masterUid, other.masterUid)) {
                return false;
            } else if (!Intrinsics.areEqual(this.masterToken, other.masterToken)) {
                return false;
            } else if (!Intrinsics.areEqual(this.userInfo, other.userInfo)) {
                return false;
            } else if (!Intrinsics.areEqual(this.stash, other.stash)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.systemAccountType, other.systemAccountType);
            }
        }
    }

    @Override
    public int hashCode() {
        // Hashes the same eight fields in the same order as equals, multiplying by 31 at each
        // step. masterUid may be null and counts as 0, while name, masterToken, userInfo and
        // systemAccountType must be non-null. The stash enters through its storage map via
        // HashCodes.accumulate rather than through Stash.hashCode.
        int hash = this.name.hashCode();
        hash = CommonHelpers.combineStringHash(hash * 31, this.primaryDisplayName, 31);
        hash = EnumHelpers.combineHash(this.uid, hash, 31);
        Uid master = this.masterUid;
        int masterHash;

        if (master == null) {
            masterHash = 0;
        } else {
            masterHash = master.hashCode();
        }

        // For example, with a running hash h and no master uid, this step gives h * 31.
        hash = (hash + masterHash) * 31;
        hash = (hash + (this.masterToken).hashCode()) * 31;
        hash = HashCodes.accumulate(this.stash.storage, (hash + (this.userInfo).hashCode()) * 31, 31);
        return (this.systemAccountType).hashCode() + hash;
    }

    @Override
    public String toString() {
        return CommonHelpers.finishToString(new StringBuilder("ModernAccount(name=").append(this.name)
                .append(", primaryDisplayName=").append(this.primaryDisplayName)
                .append(", uid=").append(this.uid)
                .append(", masterUid=").append(this.masterUid)
                .append(", masterToken=").append(this.masterToken)
                .append(", userInfo=").append(this.userInfo)
                .append(", stash=").append(this.stash)
                .append(", systemAccountType="), this.systemAccountType, ')');
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.name);
        parcel.writeString(this.primaryDisplayName);
        this.uid.writeToParcel(parcel, flags);
        // A 0 or 1 flag precedes the optional masterUid so the reader knows whether a uid follows.
        // The other fields are always written, in the order the reader must follow.
        if (this.masterUid == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            this.masterUid.writeToParcel(parcel, flags);
        }
        this.masterToken.writeToParcel(parcel, flags);
        this.userInfo.writeToParcel(parcel, flags);
        this.stash.writeToParcel(parcel, flags);
        parcel.writeString(this.systemAccountType);
    }
}

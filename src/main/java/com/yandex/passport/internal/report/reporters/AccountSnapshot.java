/*
 * Holds one account's identity fields and four presence flags as an immutable value. Equality
 * covers all nine fields. equals and hashCode agree, so equal snapshots hash alike and can be
 * deduplicated in hash sets or used as map keys. toString prints every field for logs.
 */
package com.yandex.passport.internal.report.reporters;

import java.util.Set;

import kotlin.jvm.internal.Intrinsics;
import unnamed.HashCodes;

public final class AccountSnapshot {

    public final String uid;

    public final String type;

    public final String environment;

    public final Long locationId;

    public final boolean hasUserInfo;

    public final boolean hasStash;

    public final boolean hasToken;

    public final boolean hasTombstone;

    /**
     * Stored by reference as passed, so later changes to the caller's set show up in equals and
     * hashCode results.
     */
    public final Set stashKeys;

    public AccountSnapshot(String uid, String type, String environment, Long locationId, boolean hasUserInfo, boolean hasStash, boolean hasToken, boolean hasTombstone, Set stashKeys) {
        this.uid = uid;
        this.type = type;
        this.environment = environment;
        this.locationId = locationId;
        this.hasUserInfo = hasUserInfo;
        this.hasStash = hasStash;
        this.hasToken = hasToken;
        this.hasTombstone = hasTombstone;
        this.stashKeys = stashKeys;
    }

    /**
     * Fields are compared in declaration order, and the method stops at the first difference.
     * Intrinsics.areEqual treats two nulls as equal, so a null type, environment or location
     * compares without throwing.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AccountSnapshot)) {
            return false;
        }
        AccountSnapshot other = (AccountSnapshot) o;
        if (!Intrinsics.areEqual(this.uid, other.uid)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.type, other.type)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.environment, other.environment)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.locationId, other.locationId)) {
            return false;
        }
        if (this.hasUserInfo != other.hasUserInfo) {
            return false;
        }
        if (this.hasStash != other.hasStash) {
            return false;
        }
        if (this.hasToken != other.hasToken) {
            return false;
        }
        if (this.hasTombstone != other.hasTombstone) {
            return false;
        }
        if (!Intrinsics.areEqual(this.stashKeys, other.stashKeys)) {
            return false;
        }
        return true;
    }

    /**
     * Follows the 31-multiplier scheme: each nullable field adds its hash, or 0 when null, and the
     * running value is multiplied by 31 before the next field. uid and stashKeys are dereferenced
     * with no null check, so both must be non-null for hashing. The set's hash is added last, with
     * no multiplication after it.
     */
    @Override
    public final int hashCode() {
        int hashCode = this.uid.hashCode();
        int result = hashCode * 31;
        String str = this.type;
        int result2 = (result + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.environment;
        int result3 = (result2 + (str2 == null ? 0 : str2.hashCode())) * 31;
        Long l = this.locationId;
        int result4 = (result3 + (l != null ? l.hashCode() : 0)) * 31;
        int result5 = HashCodes.combine(result4, 31, this.hasUserInfo);
        int result6 = HashCodes.combine(result5, 31, this.hasStash);
        int result7 = HashCodes.combine(result6, 31, this.hasToken);
        int result8 = HashCodes.combine(result7, 31, this.hasTombstone);
        return result8 + this.stashKeys.hashCode();
    }

    @Override
    public final String toString() {
        return "Account(uid=" + this.uid + ", type=" + this.type + ", environment=" + this.environment + ", locationId=" + this.locationId + ", hasUserInfo=" + this.hasUserInfo + ", hasStash=" + this.hasStash + ", hasToken=" + this.hasToken + ", hasTombstone=" + this.hasTombstone + ", stashKeys=" + this.stashKeys + ")";
    }
}

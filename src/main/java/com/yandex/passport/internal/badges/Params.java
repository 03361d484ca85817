/*
 * Immutable value pairing a raw user-info string with a list of badges; it is the input that the
 * enabled-badges loader casts its argument to, and equality, hashing and printing all use both
 * fields.
 */
package com.yandex.passport.internal.badges;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import unnamed.ToStringUtils;

public final class Params {

    public final String rawUserInfo;

    public final List badges;

    public Params(String str, List list) {
        this.rawUserInfo = str;
        this.badges = list;
    }

    @Override 
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Params)) {
            return false;
        }
        Params enabledBadgesParams = (Params) obj;
        if (!Intrinsics.areEqual(rawUserInfo, enabledBadgesParams.rawUserInfo)) {
            return false;
        }
        return Intrinsics.areEqual(badges, enabledBadgesParams.badges);
    }

    @Override 
    public final int hashCode() {
        // Uses the 31-multiplier scheme over the same two fields that equals compares, so equal
        // Params hash equally; rawUserInfo is dereferenced directly here, so it must be non-null.
        return badges.hashCode() + (rawUserInfo.hashCode() * 31);
    }

    @Override 
    public final String toString() {
        StringBuilder sb2 = new StringBuilder();
        sb2.append("Params(rawUserInfo=");
        sb2.append(rawUserInfo);
        sb2.append(", badges=");
        return ToStringUtils.appendAndClose(sb2, badges, ')');
    }
}

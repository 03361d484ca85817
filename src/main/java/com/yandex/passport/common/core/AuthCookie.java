/*
 * Holds a uid, a list of cookie strings and a domain as an immutable Parcelable value. equals
 * compares all three fields with null-safe checks, and hashCode mixes the same three.
 * writeToParcel writes them in a fixed order: uid, cookie list, domain.
 */
package com.yandex.passport.common.core;

import android.os.Parcel;
import android.os.Parcelable;

import com.yandex.passport.common.core.CoreParcelCreator;

import java.util.List;

import unnamed.CommonHelpers;
import unnamed.ToStringUtils;
import kotlin.jvm.internal.Intrinsics;

public final class AuthCookie implements Parcelable {
    public static final Creator<AuthCookie> CREATOR = new CoreParcelCreator((byte) 2);
    public final Uid uid;
    public final List cookies;
    public final String domain;

    public AuthCookie(Uid uid, List cookies, String domain) {
        this.uid = uid;
        this.cookies = cookies;
        this.domain = domain;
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

        if (!(o instanceof AuthCookie)) {
            return false;
        } else {
            AuthCookie other = (AuthCookie) o;
            if (!Intrinsics.areEqual(this.uid, other.uid)) {
                return false;
            } else if (!Intrinsics.areEqual(this.cookies, other.cookies)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.domain, other.domain);
            }
        }
    }

    @Override
    public int hashCode() {
        // Seeds the hash with the uid hash times 31, folds in the cookie list through
        // combineListHash, then adds the domain hash. uid and domain must be non-null here, even
        // though equals tolerates nulls.
        int hash = CommonHelpers.combineListHash(this.uid.hashCode() * 31, 31, this.cookies);
        return this.domain.hashCode() + hash;
    }

    @Override
    public String toString() {
        return ToStringUtils.appendAndClose(new StringBuilder("AuthCookie(uid=").append(this.uid).append(", cookies=")
                .append(this.cookies).append(", domain="), this.domain, ')');
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The field order here is the parcel layout, so whatever reads this parcel must take the
        // uid, then the string list, then the domain.
        this.uid.writeToParcel(parcel, flags);
        parcel.writeStringList(this.cookies);
        parcel.writeString(this.domain);
    }
}

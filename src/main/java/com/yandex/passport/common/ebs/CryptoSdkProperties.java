/*
 * Parcelable wrapper around a single JwtToken. Only the token is written to the parcel, and
 * CoreParcelCreator code 11 reads it back.
 */
package com.yandex.passport.common.ebs;

import android.os.Parcel;
import android.os.Parcelable;

import com.yandex.passport.common.core.CoreParcelCreator;
import com.yandex.passport.common.core.JwtToken;

import kotlin.jvm.internal.Intrinsics;

public final class CryptoSdkProperties implements Parcelable
{
    public static final Parcelable.Creator<CryptoSdkProperties> CREATOR;
    public final JwtToken jwt;

    static {
        CREATOR = new CoreParcelCreator((byte)11);
    }

    public CryptoSdkProperties(final JwtToken jwt) {
        this.jwt = jwt;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(final Object o) {
        return this == o || (o instanceof CryptoSdkProperties && Intrinsics.areEqual(this.jwt, ((CryptoSdkProperties)o).jwt));
    }

    @Override
    public final int hashCode() {
        // Hashes jwt.value rather than the token object, so both jwt and its value must be
        // non-null.
        return this.jwt.value.hashCode();
    }

    @Override
    public final String toString() {
        return "CryptoSdkProperties(jwt=" + this.jwt + ")";
    }

    @Override
    public final void writeToParcel(final Parcel parcel, final int n) {
        // The whole write is left to the token, so the parcel layout is JwtToken's own, and
        // creator 11 must read it the same way.
        this.jwt.writeToParcel(parcel, n);
    }
}

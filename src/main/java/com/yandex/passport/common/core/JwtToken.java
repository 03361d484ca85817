/*
 * Wraps a non-blank JWT string as a Parcelable value whose equality, hash, text form and parcel
 * content all depend only on that string.
 */
package com.yandex.passport.common.core;

import kotlin.text.StringsKt;
import android.os.Parcel;
import android.os.Parcelable;

import com.yandex.passport.common.core.CoreParcelCreator;

import unnamed.ToStringUtils;
import kotlin.jvm.internal.Intrinsics;
import unnamed.ErrorReporter;

public final class JwtToken implements Parcelable {
    public static final Creator<JwtToken> CREATOR = new CoreParcelCreator((byte) 4);
    public final String value;

    public JwtToken(String value) {
        this.value = value;
        // isBlank treats empty and whitespace-only strings alike. Either is reported, and then
        // throw null raises a NullPointerException, so no instance with such a value is ever
        // returned.
        if (StringsKt.isBlank(value)) {
            ErrorReporter.report("jwt value must be a not blank");
            throw null;
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof JwtToken)) {
            return false;
        } else {
            JwtToken other = (JwtToken) o;
            return Intrinsics.areEqual(this.value, other.value);
        }
    }

    @Override
    public int hashCode() {
        // Delegates to the string's hash, matching equals, which compares only the string.
        return (this.value).hashCode();
    }

    @Override
    public String toString() {
        return ToStringUtils.appendAndClose(new StringBuilder("JwtToken(value="), this.value, ')');
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.value);
    }
}

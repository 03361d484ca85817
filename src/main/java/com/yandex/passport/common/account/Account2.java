package com.yandex.passport.common.account;

import android.os.Parcel;
import android.os.Parcelable;

import com.yandex.passport.common.core.CoreParcelCreator;

import java.util.Objects;

/**
 * Master token of an account. value may be null when the account has no token.
 */
public final class Account2 implements Parcelable {
    // CoreParcelCreator branch 1 reads the one string written by writeToParcel.
    public static final Creator<Account2> CREATOR = new CoreParcelCreator((byte) 1);

    public final String value;

    public Account2(String value) {
        this.value = value;
    }

    public String getValue() {
        return this.value;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return (other instanceof Account2) && Objects.equals(this.value, ((Account2) other).value);
    }

    @Override
    public int hashCode() {
        return this.value == null ? 0 : this.value.hashCode();
    }

    @Override
    public String toString() {
        return "MasterToken(value=" + this.value + ')';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.value);
    }
}

package com.yandex.passport.api;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Whether an account has to be upgraded. The stash keeps the ordinal, and a missing one reads as 0,
 * so NOT_NEEDED comes first.
 */
public enum PassportUpgradeStatus implements Parcelable {
    NOT_NEEDED,
    NEEDED,
    REQUIRED,
    SKIPPED;

    public static final Parcelable.Creator<PassportUpgradeStatus> CREATOR = new Parcelable.Creator<PassportUpgradeStatus>() {
        @Override
        public PassportUpgradeStatus createFromParcel(Parcel parcel) {
            return PassportUpgradeStatus.valueOf(parcel.readString());
        }

        @Override
        public PassportUpgradeStatus[] newArray(int size) {
            return new PassportUpgradeStatus[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(name());
    }
}

package com.yandex.passport.internal.entities;

import android.os.Parcel;
import android.os.Parcelable;

import com.yandex.passport.internal.network.response.LoginSdkResult;

/**
 * Parcelable creator shared by several classes; index selects the class. Index 8 is
 * LoginSdkResult, which reads its own fields from the parcel.
 */
public final class IndexedCreator implements Parcelable.Creator {
    public final int index;

    public IndexedCreator(int index) {
        this.index = index;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        switch (this.index) {
            case 8:
                return new LoginSdkResult(parcel);
            default:
                throw new IllegalArgumentException("No parcelable class for index " + this.index);
        }
    }

    @Override
    public Object[] newArray(int size) {
        switch (this.index) {
            case 8:
                return new LoginSdkResult[size];
            default:
                throw new IllegalArgumentException("No parcelable class for index " + this.index);
        }
    }
}

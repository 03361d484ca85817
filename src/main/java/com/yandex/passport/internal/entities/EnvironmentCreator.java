package com.yandex.passport.internal.entities;

import android.os.Parcel;
import android.os.Parcelable;

import com.yandex.passport.api.impl.Environment2;
import com.yandex.passport.internal.link_auth.QrLink;

/**
 * Parcelable creator shared by several classes; classId selects the class. Class 13 is QrLink,
 * read in the order its writeToParcel writes: the environment, four strings, the user code's
 * expiry, then the code url.
 */
public final class EnvironmentCreator implements Parcelable.Creator {
    public final byte classId;

    public EnvironmentCreator(byte classId) {
        this.classId = classId;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        switch (this.classId) {
            case 13:
                Environment2 environment = (Environment2) parcel.readParcelable(Environment2.class.getClassLoader());
                String url = parcel.readString();
                String trackId = parcel.readString();
                String crsfToken = parcel.readString();
                String userCode = parcel.readString();
                long userCodeExpiresIn = parcel.readLong();
                return new QrLink(environment, url, trackId, crsfToken, userCode, userCodeExpiresIn, parcel.readString());
            default:
                throw new IllegalArgumentException("No parcelable class " + this.classId);
        }
    }

    @Override
    public Object[] newArray(int size) {
        switch (this.classId) {
            case 13:
                return new QrLink[size];
            default:
                throw new IllegalArgumentException("No parcelable class " + this.classId);
        }
    }
}

// Stand-in for the state-services binding options of the sign-in SDK; the tree does not show their fields, so it carries none and writes nothing to the parcel.
package com.yandex.passport.internal.social.esia;

import android.os.Parcel;
import android.os.Parcelable;

public final class EsiaBindProperties implements Parcelable {
    public static final Creator<EsiaBindProperties> CREATOR = new Creator<EsiaBindProperties>() {
        @Override
        public EsiaBindProperties createFromParcel(Parcel parcel) {
            return new EsiaBindProperties();
        }

        @Override
        public EsiaBindProperties[] newArray(int size) {
            return new EsiaBindProperties[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof EsiaBindProperties;
    }

    @Override
    public int hashCode() {
        return EsiaBindProperties.class.hashCode();
    }

    @Override
    public String toString() {
        return "EsiaBindProperties()";
    }
}

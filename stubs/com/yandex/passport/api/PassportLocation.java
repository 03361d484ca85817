// Stand-in for the sign-in library's place a url override applies to (not in the tree); no place is known here, and each writes itself to a parcel by name.
package com.yandex.passport.api;

import android.os.Parcel;
import android.os.Parcelable;

public enum PassportLocation implements Parcelable {
    ;

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(name());
    }

    @Override
    public int describeContents() {
        return 0;
    }
}

/*
 * A stateless PictureState kept as one shared INSTANCE, matching Number and PictureAboutDevice.
 * Every instance equals every other, hashes to one constant and prints as PictureNotMe. It is
 * created through ParcelCreator with tag 7.
 */
package com.yandex.passport.sloth.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.yandex.passport.internal.ui.sloth.ParcelCreator;

public final class PictureNotMe extends PictureState {
    public static final PictureNotMe INSTANCE = new PictureNotMe();
    public static final Parcelable.Creator<PictureNotMe> CREATOR = new ParcelCreator((byte) 7);

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Equality depends only on the type, because the class has no fields.
        return o instanceof PictureNotMe;
    }

    @Override
    public final int hashCode() {
        return 513954670;
    }

    @Override
    public final String toString() {
        return "PictureNotMe";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(1);
    }
}

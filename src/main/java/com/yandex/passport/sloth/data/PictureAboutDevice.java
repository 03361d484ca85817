/*
 * A stateless PictureState kept as one shared INSTANCE, built the same way as Number. All
 * instances are equal, share one fixed hash and print as PictureAboutDevice. It is created through
 * ParcelCreator with tag 6.
 */
package com.yandex.passport.sloth.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.yandex.passport.internal.ui.sloth.ParcelCreator;

public final class PictureAboutDevice extends PictureState {
    public static final PictureAboutDevice INSTANCE = new PictureAboutDevice();
    public static final Parcelable.Creator<PictureAboutDevice> CREATOR = new ParcelCreator((byte) 6);

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        return o instanceof PictureAboutDevice;
    }

    @Override
    public final int hashCode() {
        return 1863586214;
    }

    @Override
    public final String toString() {
        return "PictureAboutDevice";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // This writes the same single int 1 as Number and PictureNotMe, so the payload alone does
        // not tell these classes apart.
        parcel.writeInt(1);
    }
}

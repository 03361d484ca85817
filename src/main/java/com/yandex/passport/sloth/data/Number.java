/*
 * A stateless PictureState kept as one shared INSTANCE. Every Number equals every other Number,
 * hashes to the same fixed constant and prints as Number. Its parcel form holds a single int, and
 * it is created through ParcelCreator with tag 4.
 */
package com.yandex.passport.sloth.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.yandex.passport.internal.ui.sloth.ParcelCreator;

public final class Number extends PictureState {
    public static final Number INSTANCE = new Number();
    public static final Parcelable.Creator<Number> CREATOR = new ParcelCreator((byte) 4);

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        return o instanceof Number;
    }

    @Override
    public final int hashCode() {
        // A constant hash fits equals here, because all instances are equal.
        return -597387766;
    }

    @Override
    public final String toString() {
        return "Number";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The only content written is the int 1. No fields exist to write.
        parcel.writeInt(1);
    }
}

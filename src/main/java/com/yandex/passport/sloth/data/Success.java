/*
 * A PictureState that holds one int, selectedPicture, which decides equality and the hash and is
 * the only thing parceled. It matches Picture2 in shape but is a separate type, so a Success never
 * equals a Picture2 with the same number. It is created through ParcelCreator with tag 8.
 */
package com.yandex.passport.sloth.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.yandex.passport.internal.ui.sloth.ParcelCreator;

import unnamed.ToStringUtils;

public final class Success extends PictureState {
    public static final Parcelable.Creator<Success> CREATOR = new ParcelCreator((byte) 8);
    public final int selectedPicture;

    public Success(int selectedPicture) {
        this.selectedPicture = selectedPicture;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Success)) {
            return false;
        }
        if (this.selectedPicture == ((Success) o).selectedPicture) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The hash is the int itself. For example, selectedPicture 2 hashes to 2.
        return Integer.hashCode(this.selectedPicture);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("Success(selectedPicture=");
        return ToStringUtils.appendAndClose(sb, this.selectedPicture, ')');
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The parcel holds just this single int.
        parcel.writeInt(this.selectedPicture);
    }
}

/*
 * A PictureState that holds one int, selectedPicture. That int decides equality and the hash, and
 * it is the whole parcel payload. It is created through ParcelCreator with tag 5. toString labels
 * it Picture rather than the class name, so log output reads Picture(selectedPicture=...).
 */
package com.yandex.passport.sloth.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.yandex.passport.internal.ui.sloth.ParcelCreator;

import unnamed.ToStringUtils;

public final class Picture2 extends PictureState {
    public static final Parcelable.Creator<Picture2> CREATOR = new ParcelCreator((byte) 5);
    public final int selectedPicture;

    public Picture2(int selectedPicture) {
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
        if (!(o instanceof Picture2)) {
            return false;
        }
        if (this.selectedPicture == ((Picture2) o).selectedPicture) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns the value itself. For example, selectedPicture 3 hashes to 3.
        return Integer.hashCode(this.selectedPicture);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("Picture(selectedPicture=");
        return ToStringUtils.appendAndClose(sb, this.selectedPicture, ')');
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // Only this one int is written, so whatever reads the parcel gets back just the selected
        // picture.
        parcel.writeInt(this.selectedPicture);
    }
}

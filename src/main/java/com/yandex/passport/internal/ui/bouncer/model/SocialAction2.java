/*
 * Bouncer state that wraps a single ParcelableState so it can cross an Android Parcel. Equality,
 * hashing and the parcel form all rest on that one data field.
 */
package com.yandex.passport.internal.ui.bouncer.model;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class SocialAction2 implements BouncerState, Parcelable {
    /**
     * Reads back exactly what writeToParcel writes, so the two must change together if fields are
     * ever added.
     */
    public static final Parcelable.Creator<SocialAction2> CREATOR = new ModelParcelCreator((byte) 1);
    public final ParcelableState data;

    public SocialAction2(ParcelableState data) {
        this.data = data;
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SocialAction2)) {
            return false;
        }
        SocialAction2 socialAction2 = (SocialAction2) obj;
        if (!Intrinsics.areEqual(data, socialAction2.data)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return data.hashCode();
    }

    @Override
    public final String toString() {
        return "SocialAction(data=" + data + ")";
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel out, int i) {
        // Delegates to data's own Parcelable form and passes the flags in i through unchanged.
        out.writeParcelable(data, i);
    }
}

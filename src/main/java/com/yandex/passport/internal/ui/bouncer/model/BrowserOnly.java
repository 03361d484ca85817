/*
 * Parcelable state holding two URIs, a social URI and an am URI. Each is stored as a nested
 * parcelable, and ModelParcelCreator with type byte 2 restores them in the order they were
 * written.
 */
package com.yandex.passport.internal.ui.bouncer.model;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class BrowserOnly implements ParcelableState {
    public static final Creator<BrowserOnly> CREATOR = new ModelParcelCreator((byte) 2);
    public final Uri socialUri;
    public final Uri amUri;

    public BrowserOnly(Uri socialUri, Uri amUri) {
        this.socialUri = socialUri;
        this.amUri = amUri;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BrowserOnly)) {
            return false;
        }
        BrowserOnly browserOnly = (BrowserOnly) obj;
        if (!Intrinsics.areEqual(this.socialUri, browserOnly.socialUri)) {
            return false;
        }
        return Intrinsics.areEqual(this.amUri, browserOnly.amUri);
    }

    @Override
    public final int hashCode() {
        // Hash with multiplier 31: socialUri's hash times 31, plus amUri's hash. Both URIs must be
        // non-null here, although equals accepts nulls.
        return this.amUri.hashCode() + (this.socialUri.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "BrowserOnly(socialUri=" + this.socialUri + ", amUri=" + this.amUri + ")";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // socialUri is written before amUri, and ModelParcelCreator reads them back by position,
        // so swapping these two lines would swap the fields on restore.
        parcel.writeParcelable(this.socialUri, i);
        parcel.writeParcelable(this.amUri, i);
    }
}

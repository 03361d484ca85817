/*
 * Parcelable state combining ESIA bind properties with an am URI. The bind properties are written
 * with their own writeToParcel, then the URI as a nested parcelable. CREATOR uses type byte 3,
 * which reaches the default branch of ModelParcelCreator, and that branch reads the two values
 * back in the same order.
 */
package com.yandex.passport.internal.ui.bouncer.model;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.yandex.passport.internal.social.esia.EsiaBindProperties;

import kotlin.jvm.internal.Intrinsics;

public final class EsiaApp2App implements ParcelableState {
    public static final Creator<EsiaApp2App> CREATOR = new ModelParcelCreator((byte) 3);
    public final EsiaBindProperties esiaBindProperties;
    public final Uri amUri;

    public EsiaApp2App(EsiaBindProperties esiaBindProperties, Uri amUri) {
        this.esiaBindProperties = esiaBindProperties;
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
        if (!(obj instanceof EsiaApp2App)) {
            return false;
        }
        EsiaApp2App esiaApp2App = (EsiaApp2App) obj;
        if (!Intrinsics.areEqual(this.esiaBindProperties, esiaApp2App.esiaBindProperties)) {
            return false;
        }
        return Intrinsics.areEqual(this.amUri, esiaApp2App.amUri);
    }

    @Override
    public final int hashCode() {
        // Hash of esiaBindProperties times 31, plus the hash of amUri; both must be non-null.
        return this.amUri.hashCode() + (this.esiaBindProperties.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "EsiaApp2App(esiaBindProperties=" + this.esiaBindProperties + ", amUri=" + this.amUri + ")";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // Order matters: ModelParcelCreator first reads the bind properties through
        // EsiaBindProperties.CREATOR, then the URI with readParcelable.
        this.esiaBindProperties.writeToParcel(parcel, i);
        parcel.writeParcelable(this.amUri, i);
    }
}

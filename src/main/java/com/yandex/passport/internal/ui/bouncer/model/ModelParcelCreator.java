/*
 * One Parcelable.Creator serves four model classes by switching on a type byte fixed at
 * construction. createFromParcel reads fields in exactly the order each class writes them, and
 * newArray returns a typed array for the same byte.
 */
package com.yandex.passport.internal.ui.bouncer.model;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.yandex.passport.internal.properties.LoginProperties;
import com.yandex.passport.internal.social.esia.EsiaBindProperties;

public final class ModelParcelCreator implements Parcelable.Creator {
    /**
     * 0 means BouncerStateSnapshot, 1 SocialAction2, 2 BrowserOnly; every other value, including
     * 3, falls through to EsiaApp2App.
     */
    public final byte type;

    public ModelParcelCreator(byte type) {
        this.type = type;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch (this.type) {
            case 0:
                return new BouncerStateSnapshot(
                        LoginProperties.CREATOR.createFromParcel(parcel),
                        SocialAction2.CREATOR.createFromParcel(parcel));
            case 1:
                // The nested state is read with SocialAction2's class loader and cast to
                // ParcelableState.
                return new SocialAction2((ParcelableState) parcel.readParcelable(SocialAction2.class.getClassLoader()));
            case 2:
                return new BrowserOnly(
                        (Uri) parcel.readParcelable(BrowserOnly.class.getClassLoader()),
                        (Uri) parcel.readParcelable(BrowserOnly.class.getClassLoader()));
            default:
                return new EsiaApp2App(
                        EsiaBindProperties.CREATOR.createFromParcel(parcel),
                        (Uri) parcel.readParcelable(EsiaApp2App.class.getClassLoader()));
        }
    }

    @Override
    public final Object[] newArray(int i) {
        switch (this.type) {
            case 0:
                return new BouncerStateSnapshot[i];
            case 1:
                return new SocialAction2[i];
            case 2:
                return new BrowserOnly[i];
            default:
                return new EsiaApp2App[i];
        }
    }
}

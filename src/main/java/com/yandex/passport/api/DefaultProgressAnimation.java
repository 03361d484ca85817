/*
 * A stateless Parcelable for the default progress animation; its creator makes a new instance on
 * each read, since the class keeps no shared one.
 */
package com.yandex.passport.api;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The default progress animation. It has no state, so its parcel form is empty.
 */
public final class DefaultProgressAnimation implements ProgressAnimation {
    public static final Parcelable.Creator<DefaultProgressAnimation> CREATOR = new Parcelable.Creator<DefaultProgressAnimation>() {
        @Override
        public DefaultProgressAnimation createFromParcel(Parcel parcel) {
            return new DefaultProgressAnimation();
        }

        @Override
        public DefaultProgressAnimation[] newArray(int size) {
            return new DefaultProgressAnimation[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes nothing, so createFromParcel reads nothing back and the parcel position stays where
     * it was.
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
    }
}

/*
 * A single-instance Parcelable for the default progress size; the private constructor keeps
 * INSTANCE the only object, and reading one from a parcel returns it.
 */
package com.yandex.passport.api;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The default progress size, a single shared instance; reading it from a parcel gives that
 * instance back.
 */
public final class DefaultProgressSize implements ProgressSize {
    public static final DefaultProgressSize INSTANCE = new DefaultProgressSize();

    public static final Parcelable.Creator<DefaultProgressSize> CREATOR = new Parcelable.Creator<DefaultProgressSize>() {
        @Override
        public DefaultProgressSize createFromParcel(Parcel parcel) {
            return INSTANCE;
        }

        @Override
        public DefaultProgressSize[] newArray(int size) {
            return new DefaultProgressSize[size];
        }
    };

    private DefaultProgressSize() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes no bytes, in step with createFromParcel, which reads none before returning INSTANCE.
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
    }
}

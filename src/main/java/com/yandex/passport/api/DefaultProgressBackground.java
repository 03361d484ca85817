/*
 * A single-instance Parcelable for the default progress background: the private constructor leaves
 * INSTANCE as the only object, and the creator returns it without reading.
 */
package com.yandex.passport.api;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The default progress background, a single shared instance; reading it from a parcel gives that
 * instance back.
 */
public final class DefaultProgressBackground implements ProgressBackground {
    public static final DefaultProgressBackground INSTANCE = new DefaultProgressBackground();

    public static final Parcelable.Creator<DefaultProgressBackground> CREATOR = new Parcelable.Creator<DefaultProgressBackground>() {
        @Override
        public DefaultProgressBackground createFromParcel(Parcel parcel) {
            return INSTANCE;
        }

        @Override
        public DefaultProgressBackground[] newArray(int size) {
            return new DefaultProgressBackground[size];
        }
    };

    private DefaultProgressBackground() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes nothing, in step with createFromParcel, which reads no bytes; a value read from a
     * parcel is INSTANCE itself, so == holds.
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
    }
}

package com.yandex.passport.api;

import android.os.Parcelable;

/**
 * The background setting of the progress shown by passport screens; ProgressProperties carries it and
 * writes it to a parcel with its class name.
 */
public interface ProgressBackground extends Parcelable {
    /** The default setting, as Kotlin callers name it ({@code ProgressBackground.Default}). */
    ProgressBackground Default = DefaultProgressBackground.INSTANCE;
}

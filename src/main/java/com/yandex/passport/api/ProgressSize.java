package com.yandex.passport.api;

import android.os.Parcelable;

/**
 * The size setting of the progress shown by passport screens; ProgressProperties carries it and
 * writes it to a parcel with its class name.
 */
public interface ProgressSize extends Parcelable {
    /** The default setting, as Kotlin callers name it ({@code ProgressSize.Default}). */
    ProgressSize Default = DefaultProgressSize.INSTANCE;
}

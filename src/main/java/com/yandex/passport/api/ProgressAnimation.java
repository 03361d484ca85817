package com.yandex.passport.api;

import android.os.Parcelable;

/**
 * The animation setting of the progress shown by passport screens; ProgressProperties carries it and
 * writes it to a parcel with its class name.
 */
public interface ProgressAnimation extends Parcelable {
    /** The default setting, as Kotlin callers name it ({@code ProgressAnimation.Default}). */
    ProgressAnimation Default = new DefaultProgressAnimation();
}

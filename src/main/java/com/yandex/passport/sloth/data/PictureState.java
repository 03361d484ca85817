package com.yandex.passport.sloth.data;

import android.os.Parcelable;

/**
 * State of the picture step of a push challenge: Picture2, Success, Number, PictureAboutDevice
 * or PictureNotMe.
 */
public abstract class PictureState implements Parcelable {
}

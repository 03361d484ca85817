package com.yandex.passport.internal.ui.authsdk;

import android.os.Parcelable;

/**
 * A step of the auth SDK flow. It is kept in the saved state, and {@link #next} gives the step
 * that follows.
 */
abstract class BaseState implements Parcelable {

    public abstract BaseState next(AuthSdkController context);

    @Override
    public int describeContents() {
        return 0;
    }
}

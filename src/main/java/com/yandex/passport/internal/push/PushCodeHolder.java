package com.yandex.passport.internal.push;

import android.os.Parcelable;

/**
 * The argument of the get-push-code method. It travels in a Bundle as a Parcelable under
 * "push-code"; callers use no members of this type.
 */
public interface PushCodeHolder extends Parcelable {
}

package com.yandex.passport.internal.entities;

import android.os.Parcelable;

/**
 * The token argument of the drop-token method. It travels in a Bundle as a Parcelable under
 * "auth-result"; callers use no members of this type.
 */
public interface AuthResult extends Parcelable {
}

package com.yandex.passport.internal.entities;

import android.os.Parcelable;

/**
 * The authorization code argument of the authorize-by-code method. It travels in a Bundle as a
 * Parcelable under "authorization-code"; callers use no members of this type.
 */
public interface AuthorizationCode extends Parcelable {
}

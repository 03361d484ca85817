package com.yandex.passport.internal.entities;

import android.os.Parcelable;

/**
 * The account argument of a method call. It travels in a Bundle as a Parcelable under "account";
 * callers use no members of this type.
 */
public interface AccountEntity extends Parcelable {
}

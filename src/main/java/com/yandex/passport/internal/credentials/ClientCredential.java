package com.yandex.passport.internal.credentials;

import android.os.Parcelable;

/**
 * A client credential passed to the authorize-by-code and child-code methods. It travels in a
 * Bundle as a Parcelable under "client-credential-provider"; callers use no members of this type.
 */
public interface ClientCredential extends Parcelable {
}

package com.yandex.passport.internal.credentials;

import android.os.Parcelable;

/**
 * The client credentials of one environment, as the host app registers them. They travel in a
 * Bundle as a Parcelable under "client-credentials"; callers use no members of this type.
 */
public interface Credentials extends Parcelable {
}

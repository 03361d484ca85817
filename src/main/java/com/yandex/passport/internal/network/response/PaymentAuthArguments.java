package com.yandex.passport.internal.network.response;

import android.os.Parcelable;

/**
 * Arguments of a payment authorization that a finished sign-in may carry. Results write it to a
 * parcel inline after a presence flag; callers use no other members of this type.
 */
public interface PaymentAuthArguments extends Parcelable {
}

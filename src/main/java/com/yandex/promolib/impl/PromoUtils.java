package com.yandex.promolib.impl;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Parcel;
import android.os.ResultReceiver;

/**
 * Helpers of the promo library.
 */
public final class PromoUtils {

    private PromoUtils() {
    }

    /**
     * A plain ResultReceiver that sends to the same place as the given one. It goes through a
     * parcel, so the process that reads it back needs no subclass of ResultReceiver.
     */
    public static ResultReceiver copyReceiver(ResultReceiver receiver) {
        final Parcel parcel = Parcel.obtain();
        try {
            receiver.writeToParcel(parcel, 0);
            parcel.setDataPosition(0);
            return ResultReceiver.CREATOR.createFromParcel(parcel);
        } finally {
            parcel.recycle();
        }
    }

    /** Whether the application is built debuggable. */
    public static boolean isDebuggable(Context context) {
        return (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }
}

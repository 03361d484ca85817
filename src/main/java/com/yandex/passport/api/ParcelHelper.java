package com.yandex.passport.api;

import android.os.Bundle;
import android.os.Parcelable;

/**
 * Bundle reads of the library's method arguments; getParcelable is ParcelableUtils.getParcelable.
 */
public final class ParcelHelper {
    private ParcelHelper() {
    }

    public static Parcelable getParcelable(Bundle bundle, Class anchor, String key) {
        return ParcelableUtils.getParcelable(bundle, anchor, key);
    }
}

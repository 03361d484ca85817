package com.yandex.passport.api;

import android.os.Bundle;
import android.os.Parcelable;

/**
 * Reads a Parcelable out of a Bundle that may come from another process: the Bundle is first given
 * the class loader of the anchor class, so the library's own Parcelable classes can be found.
 */
public final class ParcelableUtils {
    private ParcelableUtils() {
    }

    /**
     * Returns null when the key is absent; callers check for it.
     */
    public static Parcelable getParcelable(Bundle bundle, Class anchor, String key) {
        bundle.setClassLoader(anchor.getClassLoader());
        return bundle.getParcelable(key);
    }
}

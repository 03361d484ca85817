package ru.yandex.searchlib.util;

import android.os.BaseBundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class BundleUtils {

    private BundleUtils() {
    }

    /**
     * False for a null bundle or a missing key.
     */
    public static boolean readBoolean(@Nullable BaseBundle bundle, @NonNull String key) {
        return bundle != null && bundle.getBoolean(key, false);
    }
}

package com.yandex.suggest.utils;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import java.util.Locale;

/**
 * String helpers of the suggest SDK.
 */
public final class StringUtils {

    private StringUtils() {
    }

    public static boolean isEmpty(@Nullable CharSequence s) {
        return TextUtils.isEmpty(s);
    }

    /**
     * @return true for null, empty or whitespace-only text
     */
    public static boolean isBlank(@Nullable CharSequence s) {
        return s == null || TextUtils.getTrimmedLength(s) == 0;
    }

    /**
     * Upper-cases the first character and keeps the rest.
     */
    @Nullable
    public static String capitalize(@Nullable String s) {
        if (isEmpty(s)) {
            return s;
        }
        return s.substring(0, 1).toUpperCase(Locale.ROOT) + s.substring(1);
    }

    /**
     * Brings a server type name to one form: first character upper case, the rest lower case
     * (e.g. "TRAFFIC_CIRCLE" and "traffic_circle" give "Traffic_circle").
     */
    @Nullable
    public static String normalize(@Nullable String s) {
        if (isEmpty(s)) {
            return s;
        }
        return capitalize(s.toLowerCase(Locale.ROOT));
    }
}

package ru.yandex.searchlib.util;

import android.net.Uri;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Urls that stand for a bundled drawable: res://drawable?&lt;resource id&gt;. They let bundled icons
 * travel where image urls are expected.
 */
public class ResUrlHelper {

    private static final String SCHEME = "res";

    private ResUrlHelper() {
    }

    @NonNull
    public static Uri getResourceUri(@DrawableRes int resId) {
        return new Uri.Builder().scheme(SCHEME).authority("drawable").encodedQuery(String.valueOf(resId)).build();
    }

    @NonNull
    public static String toResUrl(@DrawableRes int resId) {
        return getResourceUri(resId).toString();
    }

    @NonNull
    public static String createImageUrl(@DrawableRes int resId) {
        return toResUrl(resId);
    }

    public static boolean isResUrl(@Nullable Uri uri) {
        return uri != null && SCHEME.equals(uri.getScheme());
    }

    public static boolean isResUrl(@Nullable String url) {
        return url != null && isResUrl(Uri.parse(url));
    }

    /**
     * The drawable id of a res url, or 0 when the url holds none.
     */
    @DrawableRes
    public static int getResourceId(@NonNull Uri uri) {
        try {
            return Integer.parseInt(uri.getQuery());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    @DrawableRes
    public static int getResourceId(@NonNull String url) {
        return getResourceId(Uri.parse(url));
    }
}

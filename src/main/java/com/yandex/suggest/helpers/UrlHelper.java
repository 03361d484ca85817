package com.yandex.suggest.helpers;

import android.net.Uri;
import android.text.TextUtils;
import android.util.Patterns;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.regex.Pattern;

/**
 * Turns text that looks like a web address into a Uri.
 */
public final class UrlHelper {

    /** What counts as a web address. */
    public static final Pattern PATTERN = Patterns.WEB_URL;

    private UrlHelper() {
    }

    /**
     * @return the address as a Uri (http is assumed when the text has no scheme), or null when
     * the text is not a web address
     */
    @Nullable
    public static Uri toUri(@Nullable String text) {
        if (TextUtils.isEmpty(text) || !PATTERN.matcher(text).matches()) {
            return null;
        }
        final Uri uri = Uri.parse(text);
        if (uri.getScheme() == null || uri.getHost() == null) {
            return Uri.parse("http://" + text);
        }
        return uri;
    }

    /**
     * @return the uri with its scheme in lower case
     */
    @NonNull
    public static Uri normalize(@NonNull Uri uri) {
        return uri.normalizeScheme();
    }
}

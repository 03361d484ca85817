package com.yandex.suggest.utils;

import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * URL helpers of the suggest SDK.
 */
public final class UrlUtils {

    private UrlUtils() {
    }

    /**
     * Splits a query string such as "a=1&b=2" into decoded name-value pairs, in order. A name
     * without "=" gets an empty value. Null or empty input gives an empty map.
     */
    @NonNull
    public static Map<String, String> parseQueryParameters(@Nullable String query) {
        final Map<String, String> result = new LinkedHashMap<>();
        if (TextUtils.isEmpty(query)) {
            return result;
        }
        for (String pair : query.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            final int eq = pair.indexOf('=');
            final String name = eq >= 0 ? pair.substring(0, eq) : pair;
            final String value = eq >= 0 ? pair.substring(eq + 1) : "";
            result.put(Uri.decode(name), Uri.decode(value));
        }
        return result;
    }
}

/*
 * Adds a map of query parameters to a Uri builder, and reads the first path segment of a uri.
 */
package ru.yandex.searchlib.util;

import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;
import java.util.Map;

public class Uris {

    private Uris() {
    }

    /**
     * Appends every entry of the map as a query parameter; a null map adds nothing.
     */
    @NonNull
    public static Uri.Builder appendQueryParameters(@NonNull Uri.Builder builder, @Nullable Map<String, String> params) {
        if (params != null) {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                // Parameters follow the map's iteration order, and the same builder is returned
                // for chaining.
                builder.appendQueryParameter(entry.getKey(), entry.getValue());
            }
        }
        return builder;
    }

    @Nullable
    public static String getFirstPathSegment(@Nullable Uri uri) {
        if (uri == null) {
            return null;
        }
        final List<String> segments = uri.getPathSegments();
        // A path of /a/b gives a, and a uri with no path gives null.
        return segments == null || segments.isEmpty() ? null : segments.get(0);
    }
}

/*
 * String helpers that accept nulls: equality, joining any values with a separator, and cleaning a
 * list of strings.
 */
package ru.yandex.searchlib.util;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

public class StringUtils {

    private StringUtils() {
    }

    public static boolean areEqual(@Nullable String a, @Nullable String b) {
        // Two nulls count as equal, and a null never equals a non-null string.
        return a == null ? b == null : a.equals(b);
    }

    /**
     * Joins the values' string forms with the separator.
     */
    @NonNull
    public static String join(@NonNull String separator, @NonNull Object... values) {
        final StringBuilder sb = new StringBuilder();
        for (int i = 0; i < values.length; i++) {
            // The separator goes only between values: "," with 1, 2, 3 gives "1,2,3", and no
            // values give an empty string.
            if (i > 0) {
                sb.append(separator);
            }
            sb.append(values[i]);
        }
        return sb.toString();
    }

    /**
     * The trimmed strings of the list, leaving out null and empty ones.
     */
    @NonNull
    public static List<String> normalizeList(@Nullable List<String> list) {
        if (list == null) {
            return new ArrayList<>(0);
        }
        final List<String> result = new ArrayList<>(list.size());
        for (String s : list) {
            if (s != null) {
                // Trimming first means whitespace-only entries are dropped too: [" a ", null, "
                // "] gives [a], and duplicates are kept.
                final String trimmed = s.trim();
                if (!TextUtils.isEmpty(trimmed)) {
                    result.add(trimmed);
                }
            }
        }
        return result;
    }
}

/*
 * Two small predicates over a TrendResponse: whether its TTL is short and whether its first query
 * is empty.
 */
package ru.yandex.searchlib.informers;

import android.text.TextUtils;

import java.util.concurrent.TimeUnit;

public class TrendUtils {
    /**
     * Twelve hours; a TTL of 43200 seconds or more does not count as short.
     */
    private static final long maxAgeSeconds = TimeUnit.HOURS.toSeconds(12);

    public static boolean hasShortTtl(TrendResponse response) {
        return response.getTtlSeconds() < maxAgeSeconds;
    }

    public static boolean isEmptyQuery(TrendResponse response) {
        return TextUtils.isEmpty(response.getFirstQuery());
    }
}

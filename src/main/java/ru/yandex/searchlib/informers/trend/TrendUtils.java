package ru.yandex.searchlib.informers.trend;

import androidx.annotation.NonNull;

/**
 * Checks on the trend informer's data.
 */
public class TrendUtils {

    /** True until the trend's expiration time has passed. */
    public static boolean isFresh(@NonNull final TrendData trendData) {
        return System.currentTimeMillis() < trendData.getExpirationTime();
    }
}

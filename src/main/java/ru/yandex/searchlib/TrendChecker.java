package ru.yandex.searchlib;

import ru.yandex.searchlib.informers.trend.TrendData;

/**
 * Decides whether trend data may be shown: whether it is valid, whether it has expired, and
 * whether trends are on at all.
 */
public interface TrendChecker {
    boolean isValid(TrendData trendData);

    boolean isExpired(TrendData trendData);

    boolean isEnabled();
}

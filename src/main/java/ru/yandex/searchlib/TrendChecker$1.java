/*
 * Implements TrendChecker with fixed answers: trends are disabled, and every TrendData, null
 * included, is reported as invalid and expired regardless of its contents.
 */
package ru.yandex.searchlib;

import ru.yandex.searchlib.informers.trend.TrendData;

final class TrendChecker$1 implements TrendChecker {
    TrendChecker$1() {
    }

    @Override // ru.yandex.searchlib.TrendChecker
    public final boolean isValid(TrendData trendData) {
        return false;
    }

    @Override // ru.yandex.searchlib.TrendChecker
    public final boolean isExpired(TrendData trendData) {
        return true;
    }

    @Override // ru.yandex.searchlib.TrendChecker
    public final boolean isEnabled() {
        return false;
    }
}

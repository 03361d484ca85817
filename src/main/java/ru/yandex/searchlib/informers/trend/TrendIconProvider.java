package ru.yandex.searchlib.informers.trend;

import androidx.annotation.DrawableRes;

import ru.yandex.translate.R;

/**
 * Icons of trend queries: "recommendation" for a personal recommendation, any other type for a
 * plain trend.
 */
public final class TrendIconProvider {

    private TrendIconProvider() {
    }

    @DrawableRes
    public static int getIconResId(String type) {
        if ("recommendation".equals(type)) {
            return R.drawable.searchlib_trend_recommendation_icon;
        }
        return R.drawable.searchlib_trend_icon;
    }
}

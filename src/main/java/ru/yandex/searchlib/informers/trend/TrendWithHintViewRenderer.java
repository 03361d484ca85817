package ru.yandex.searchlib.informers.trend;

import android.content.Context;
import android.view.View;
import android.widget.RemoteViews;

import androidx.annotation.Nullable;

import ru.yandex.searchlib.common.R;

/**
 * Shows the trend query, or the search hint in its place when there is no trend to show.
 */
public class TrendWithHintViewRenderer extends TrendViewRenderer {

    public TrendWithHintViewRenderer(@Nullable final TrendData trendData) {
        super(trendData);
    }

    @Override
    public void onNotDrawn(final Context context, final RemoteViews views) {
        views.setTextViewText(R.id.yandex_bar_trend_query,
                context.getString(R.string.searchlib_searchline_hint_search_in_yandex));
        views.setViewVisibility(R.id.yandex_bar_trend_query, View.VISIBLE);
    }
}

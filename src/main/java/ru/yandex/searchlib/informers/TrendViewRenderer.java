/*
 * Renders the first trend query into a RemoteViews layout. It reports data only when the response
 * TTL is under twelve hours and a non-empty first query exists.
 */
package ru.yandex.searchlib.informers;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.RemoteViews;

import ru.yandex.searchlib.common.R;

public class TrendViewRenderer implements InformerViewRenderer {
    private final TrendResponse response;

    public TrendViewRenderer(TrendResponse response) {
        this.response = response;
    }

    /**
     * Shows the default text view and hides the trend query view; render itself never does this.
     */
    public static void showDefaultText(RemoteViews views) {
        views.setViewVisibility(R.id.yandex_text, View.VISIBLE);
        views.setViewVisibility(R.id.yandex_bar_trend_query, View.GONE);
    }

    @Override
    public void render(Context context, RemoteViews views, boolean showDescription) {
        String trendText = response.getFirstQuery();
        // With an empty query the views are left as they were, so hiding or swapping them is up to
        // the caller.
        if (!TextUtils.isEmpty(trendText)) {
            views.setTextViewText(R.id.yandex_bar_trend_query, trendText.trim());
            views.setViewVisibility(R.id.yandex_bar_trend_query, View.VISIBLE);
        }
    }

    @Override
    public boolean hasData() {
        return TrendUtils.hasShortTtl(response) && !TrendUtils.isEmptyQuery(response);
    }
}

package ru.yandex.searchlib.informers.trend;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.RemoteViews;

import androidx.annotation.Nullable;

import ru.yandex.searchlib.common.R;
import ru.yandex.searchlib.informers.InformerViewRenderer;

/**
 * Shows the trend query in the bar. What happened on the last render is kept for the statistics:
 * 0 drawn, 1 no data, 2 not fresh, 3 empty query.
 */
public class TrendViewRenderer implements InformerViewRenderer {

    public static final int DRAW_SUCCESS = 0;
    public static final int DRAW_NO_DATA = 1;
    public static final int DRAW_NOT_FRESH = 2;
    public static final int DRAW_TREND_EMPTY = 3;

    @Nullable
    public final TrendData trendData;

    public int drawResult = DRAW_NO_DATA;

    public TrendViewRenderer(@Nullable final TrendData trendData) {
        this.trendData = trendData;
    }

    @Override
    public void render(final Context context, final RemoteViews views, final boolean showDescription) {
        if (trendData == null) {
            drawResult = DRAW_NO_DATA;
        } else if (!TrendUtils.isFresh(trendData)) {
            drawResult = DRAW_NOT_FRESH;
        } else if (TextUtils.isEmpty(trendData.getQuery())) {
            drawResult = DRAW_TREND_EMPTY;
        } else {
            views.setTextViewText(R.id.yandex_bar_trend_query, trendData.getQuery().trim());
            views.setViewVisibility(R.id.yandex_bar_trend_query, View.VISIBLE);
            drawResult = DRAW_SUCCESS;
            return;
        }
        onNotDrawn(context, views);
    }

    /** Called when there is no trend to show; the views are left as they are. */
    public void onNotDrawn(final Context context, final RemoteViews views) {
    }

    /** The result of the last render, one of the DRAW_ codes. */
    public int getDrawResult() {
        return drawResult;
    }

    @Override
    public boolean hasData() {
        return trendData != null && TrendUtils.isFresh(trendData) && !TextUtils.isEmpty(trendData.getQuery());
    }
}

/*
 * Draws the one-line search bar. Its visibility comes from the widget settings, and the logo opens
 * the homepage deep link. The text is the trend query from the informer data's "trend" entry, or a
 * static hint when there is none. Tapping the text opens the search UI deep link, carrying the
 * trend parameters when there is a trend. A voice button is shown when voice search is available.
 * The class works standalone with its own one-line layout, and WidgetRendererFull calls
 * updateViews to draw the same line inside the full layout.
 */
package ru.yandex.searchlib.widget.ext;

import android.app.PendingIntent;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RemoteViews;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Map;

import ru.yandex.searchlib.SearchLibInternalCommon;
import ru.yandex.searchlib.TrendSettings;
import ru.yandex.searchlib.deeplinking.BaseDeepLinkBuilder;
import ru.yandex.searchlib.deeplinking.WidgetDeepLinkBuilder;
import ru.yandex.searchlib.informers.InformerData;
import ru.yandex.searchlib.informers.trend.TrendData;
import ru.yandex.searchlib.widget.WidgetFeaturesConfig;
import ru.yandex.translate.R;

public class WidgetRendererSearchLine implements WidgetRenderer {

    @NonNull
    public final Map<String, InformerData> informersData;
    @NonNull
    public final WidgetSettings settings;
    @NonNull
    public final TrendSettings trendSettings;
    @NonNull
    public final WidgetFeaturesConfig featuresConfig;

    public WidgetRendererSearchLine(@NonNull WidgetSettings settings,
                                    @NonNull TrendSettings trendSettings,
                                    @NonNull WidgetFeaturesConfig featuresConfig,
                                    @NonNull Map<String, InformerData> informersData) {
        this.settings = settings;
        this.trendSettings = trendSettings;
        this.featuresConfig = featuresConfig;
        this.informersData = informersData;
    }

    @NonNull
    @Override
    public final RemoteViews createRemoteViews(@NonNull Context context, int widgetId) {
        // getLayoutId can be overridden to supply a different layout, which is then filled the
        // same way.
        RemoteViews views = new RemoteViews(context.getPackageName(), getLayoutId());
        updateViews(context, views, widgetId);
        return views;
    }

    @Override
    @Nullable
    public final RemoteViews updateForAction(@NonNull Context context, int widgetId, @NonNull String action, @Nullable Bundle extras) {
        // The action and extras are ignored, so every action rebuilds the whole line on a fresh
        // layout.
        RemoteViews views = new RemoteViews(context.getPackageName(), getLayoutId());
        updateViews(context, views, widgetId);
        return views;
    }

    public final void updateViews(@NonNull Context context, @NonNull RemoteViews views, int widgetId) {
        if (!settings.isSearchLineVisible(context)) {
            // When the line is hidden, only its visibility is set. The text, the clicks and the
            // voice button are left as they were.
            views.setViewVisibility(R.id.searchlib_search_line, View.GONE);

        } else {
            views.setViewVisibility(R.id.searchlib_search_line, View.VISIBLE);
            Uri.Builder searchLineLogoUriBuilder = WidgetDeepLinkBuilder.createBaseBuilder()
                    .path("homepage")
                    .appendQueryParameter("widgetId", String.valueOf(widgetId));
            views.setOnClickPendingIntent(R.id.searchlib_logo_btn, new WidgetDeepLinkBuilder(searchLineLogoUriBuilder)
                    .getPendingIntent(context, PendingIntent.FLAG_UPDATE_CURRENT));

            final boolean doTrendUpdate = trendSettings.isTrendEnabled();
            if (!doTrendUpdate) {
                setupStaticSearchLine(context, views, widgetId);

            } else {
                // A trend needs the feature enabled and a non-empty query in the "trend" entry.
                // That entry must be a TrendData, otherwise the cast throws ClassCastException.
                final TrendData trendData = (TrendData) informersData.get("trend");
                final String query = trendData == null ? null : trendData.getQuery();
                final boolean hasTrendData = !TextUtils.isEmpty(query);

                if (!hasTrendData) {
                    setupStaticSearchLine(context, views, widgetId);

                } else {
                    views.setTextViewText(
                            R.id.searchlib_search_line_text,
                            query
                    );
                    if (trendData.getType() != null) {
                        featuresConfig.isSpecialTrendTextEnabled();
                    }
                    // Both the trend path and the static path clear all four compound drawables.
                    views.setTextViewCompoundDrawables(R.id.searchlib_search_line_text, 0, 0, 0, 0);
                    PendingIntent pendingIntent = createSearchIntent(context, widgetId, trendData);
                    views.setOnClickPendingIntent(R.id.searchlib_search_line, pendingIntent);
                }
            }

            // The voice button is updated only while the line is visible.
            updateVoiceSearch(context, views, widgetId);
        }
    }

    public static void setupStaticSearchLine(@NonNull Context context,
                                             @NonNull RemoteViews views,
                                             int widgetId) {
        PendingIntent pendingIntent = createSearchIntent(context, widgetId, null);
        views.setOnClickPendingIntent(R.id.searchlib_search_line, pendingIntent);
        views.setTextViewText(
                R.id.searchlib_search_line_text,
                context.getString(R.string.searchlib_searchline_hint_search_in_yandex)
        );
        views.setTextViewCompoundDrawables(R.id.searchlib_search_line_text, 0, 0, 0, 0);
    }

    @NonNull
    public static PendingIntent createSearchIntent(@NonNull Context context,
                                                   int widgetId,
                                                   @Nullable TrendData tdo) {
        BaseDeepLinkBuilder builder = null;
        // A trend with a null query takes the plain path. For example, widget 7 with the query
        // "weather", type "t" and no meta gives searchUi with widgetId=7, trend_query=weather and
        // trend_type=t.
        if (tdo != null && tdo.getQuery() != null) {
            String trend = tdo.getQuery();
            String trendMeta = tdo.getMeta();
            String trendType = tdo.getType();

            Uri.Builder uriBuilder = WidgetDeepLinkBuilder.createBaseBuilder()
                    .path("searchUi")
                    .appendQueryParameter("widgetId", String.valueOf(widgetId))
                    .appendQueryParameter("trend_query", trend);
            // trend_meta and trend_type are added only when present. trend_query is always added.
            if (trendType != null) {
                uriBuilder.appendQueryParameter("trend_type", trendType);
            }
            if (trendMeta != null) {
                uriBuilder.appendQueryParameter("trend_meta", trendMeta);
            }
            builder = new WidgetDeepLinkBuilder(uriBuilder);

        } else {
            Uri.Builder uriBuilder = WidgetDeepLinkBuilder.createBaseBuilder()
                    .path("searchUi")
                    .appendQueryParameter("widgetId", String.valueOf(widgetId));
            builder = new WidgetDeepLinkBuilder(uriBuilder);
        }
        // FLAG_UPDATE_CURRENT makes a matching existing PendingIntent take the new content rather
        // than keep the old one.
        return builder.getPendingIntent(context, PendingIntent.FLAG_UPDATE_CURRENT);
    }

    public int getLayoutId() {
        // The single-line layout used by both createRemoteViews and updateForAction.
        return R.layout.searchlib_widget_one_line;
    }

    public void updateVoiceSearch(@NonNull Context context, @NonNull RemoteViews views, int widgetId) {
        boolean voiceSearchVisible = SearchLibInternalCommon.isVoiceSearchAvailable(context);
        if (voiceSearchVisible) {
            setupVoiceSearch(context, views, widgetId, R.drawable.searchlib_widget_mic);
        } else {
            // INVISIBLE keeps the button's space in the layout, unlike GONE.
            views.setViewVisibility(R.id.searchlib_voice_search_btn, View.INVISIBLE);
        }
    }

    public static void setupVoiceSearch(@NonNull Context context,
                                        @NonNull RemoteViews views,
                                        int widgetId,
                                        int voiceSearchBtnDrawableId) {
        SearchLibInternalCommon.getUiConfig().getVoiceSearchDrawable();
        views.setImageViewResource(R.id.searchlib_voice_search_btn, voiceSearchBtnDrawableId);
        views.setContentDescription(R.id.searchlib_voice_search_btn, context.getString(R.string.searchlib_voice_search_description));
        views.setViewVisibility(R.id.searchlib_voice_search_btn, View.VISIBLE);
        // The voice button opens the "voiceUi" deep link with this widget's id.
        Uri.Builder voiceSearchUriBuilder = WidgetDeepLinkBuilder.createBaseBuilder()
                .path("voiceUi")
                .appendQueryParameter("widgetId", String.valueOf(widgetId));
        views.setOnClickPendingIntent(R.id.searchlib_voice_search_btn, new WidgetDeepLinkBuilder(voiceSearchUriBuilder)
                .getPendingIntent(context, PendingIntent.FLAG_UPDATE_CURRENT));
    }

}

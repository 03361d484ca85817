/*
 * Widget element that opens news. The layout is chosen once, at construction, from the design
 * flag. bindViews builds a "news" deep link for the widget id, adds the news URL string resource
 * as its newsUrl query parameter, and sets the resulting PendingIntent as the click action of the
 * news_widget view.
 */
package ru.yandex.searchlib.widget.ext.elements;

import android.support.v4.content.ContextCompat;

import android.app.PendingIntent;
import android.content.Context;
import android.widget.RemoteViews;

import ru.yandex.searchlib.deeplinking.WidgetDeepLinkBuilder;
import ru.yandex.translate.R;

public class NewsElement implements WidgetElement {

    /**
     * Either the rounded-corners layout or the plain one; createRemoteViews always inflates this
     * value.
     */
    public final int layoutId;

    public NewsElement(final boolean useRoundedCornersDesign) {
        this.layoutId = useRoundedCornersDesign
                ? R.layout.searchlib_widget_rounded_corners_design_news_element
                : R.layout.searchlib_widget_news_element;
    }

    @Override
    public final String getId() {
        return "News";
    }

    @Override
    public final void bindViews(final Context c, final RemoteViews views,
                  final int appWidgetId) {
        // Read from resources on each bind, so the URL follows the current configuration of the
        // context.
        String newsUrl = c.getString(R.string.searchlib_widget_news_url);

        WidgetDeepLinkBuilder b = WidgetDeepLinkBuilder.create("news", appWidgetId);
        b.builder.appendQueryParameter("newsUrl", newsUrl);

        // FLAG_UPDATE_CURRENT keeps an existing matching PendingIntent but replaces its extra data
        // with the new intent's.
        views.setOnClickPendingIntent(R.id.news_widget, b.getPendingIntent(c, PendingIntent.FLAG_UPDATE_CURRENT));
    }

    @Override
    @SuppressWarnings("deprecation")
    public final int getPreviewColor(final Context c) {
        return ContextCompat.getColor(c, R.color.searchlib_widget_preview_element_news_background);
    }

    @Override
    public final String getTitle(final Context c) {
        return c.getString(R.string.searchlib_widget_preferences_element_news_title);
    }

    @Override
    public final int getPreviewIcon() {
        return -1;
    }

    @Override
    public final int getIcon() {
        return R.drawable.searchlib_widget_informer_news;
    }

    @Override
    public final RemoteViews createRemoteViews(final Context c) {
        return new RemoteViews(c.getPackageName(), layoutId);
    }
}

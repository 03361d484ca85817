/*
 * Renders the full widget as RemoteViews. It has a search line on top, a container with one view
 * per layout line holding that line's element, and a bottom bar with region, last-update time,
 * settings and refresh. createRemoteViews builds all of it, while updateForAction fills a fresh
 * base view with only the parts that action touches. Drawing the search line is delegated to a
 * WidgetRendererSearchLine, and the region comes from the informer data. Lines map to elements
 * through casts to WidgetElementsExpandingLayout and WidgetElementProviderImpl, so the layout and
 * provider passed in must be those types.
 */
package ru.yandex.searchlib.widget.ext;

import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.text.format.DateFormat;
import android.view.View;
import android.widget.RemoteViews;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;

import unnamed.Analytics;

import ru.yandex.searchlib.SearchLibInternalCommon;
import ru.yandex.searchlib.TrendSettings;
import ru.yandex.searchlib.deeplinking.WidgetDeepLinkBuilder;
import ru.yandex.searchlib.informers.InformerData;
import ru.yandex.searchlib.logger.AndroidLog;
import ru.yandex.searchlib.region.Region;
import ru.yandex.searchlib.region.RegionImpl;
import ru.yandex.searchlib.util.DeviceUtils;
import ru.yandex.searchlib.util.Log;
import ru.yandex.searchlib.util.PendingIntentHelper;
import ru.yandex.searchlib.util.RangeUtils;
import ru.yandex.searchlib.widget.WidgetFeaturesConfig;
import ru.yandex.searchlib.widget.WidgetInfoProvider;
import ru.yandex.searchlib.widget.ext.elements.WidgetElement;
import ru.yandex.searchlib.widget.ext.preferences.TransparencyUtils;
import ru.yandex.translate.R;

public class WidgetRendererFull implements WidgetRenderer {

    @NonNull
    public final WidgetFeaturesConfig featuresConfig;
    @NonNull
    public final WidgetElementsLayout layout;
    /** The same as layout. */
    @NonNull
    public final WidgetElementsLayout elementsLayout;
    @NonNull
    public final WidgetInfoProvider infoProvider;
    @NonNull
    public final WidgetRendererSearchLine searchLineRenderer;
    @NonNull
    public final WidgetElementProvider elementProvider;
    @NonNull
    public final WidgetSettings settings;
    /**
     * Built over the informer data map and asked for the region each time the bottom bar is drawn.
     */
    @NonNull
    public final InformersDataRegionProvider regionProvider;

    public WidgetRendererFull(@NonNull WidgetElementsLayout layout,
                              @NonNull WidgetElementProvider elementProvider,
                              @NonNull WidgetInfoProvider infoProvider,
                              @NonNull WidgetSettings settings,
                              @NonNull TrendSettings trendSettings,
                              @NonNull WidgetFeaturesConfig featuresConfig,
                              @NonNull Map<String, InformerData> informersData) {
        // createSearchLineRenderer is public and not final, and it runs here before any field of
        // this object or a subclass is assigned. An override may therefore rely only on its
        // arguments.
        this.searchLineRenderer = createSearchLineRenderer(trendSettings, settings, featuresConfig, informersData);
        this.layout = layout;
        this.elementsLayout = layout;
        this.elementProvider = elementProvider;
        this.settings = settings;
        this.infoProvider = infoProvider;
        this.featuresConfig = featuresConfig;
        regionProvider = new InformersDataRegionProvider(informersData);
    }

    @NonNull
    public static String getLastUpdateText(@NonNull Context context,
                                           int widgetId,
                                           boolean withDate) {
        Long time;
        // An id of -1 shows the current time. Real widgets use the last successful update time,
        // which is stored once for all widgets rather than per widget.
        if (widgetId == -1) {
            time = System.currentTimeMillis();
        } else {
            long lastUpdateTime = SearchLibInternalCommon.getLocalPreferencesHelper().getLocalPreferences()
                    .storage.sharedPreferences.getLong("yandex_bar_last_successful_update", 0L);
            // A stored value of 0 or below means there has been no successful update yet, and that
            // leads to the stub text.
            time = lastUpdateTime > 0 ? lastUpdateTime : null;
        }

        if (time == null) {
            return context.getString(R.string.searchlib_widget_last_update_stub);
        } else {
            String timeFormat;
            // Follows the system 12/24-hour setting.
            if (DateFormat.is24HourFormat(context)) {
                timeFormat = context.getString(R.string.searchlib_widget_time_format_24);
            } else {
                timeFormat = context.getString(R.string.searchlib_widget_time_format_12);
            }
            // With a date, the text is the date format, then the delimiter, then the time format.
            // Without one it is the time only; updateLastUpdateTime picks the shorter form when
            // space is tight.
            String format = withDate ? Analytics.concat(
                    context.getString(R.string.searchlib_widget_last_update_date_format),
                    context.getString(R.string.searchlib_widget_last_update_delimiter),
                    timeFormat) : timeFormat;
            return DateFormat.format(format, new Date(time)).toString();
        }
    }

    @NonNull
    public WidgetRendererSearchLine createSearchLineRenderer(@NonNull TrendSettings trendSettings,
                                                             @NonNull WidgetSettings settings,
                                                             @NonNull WidgetFeaturesConfig featuresConfig,
                                                             @NonNull Map<String, InformerData> informersData) {
        return new WidgetRendererSearchLine(settings, trendSettings, featuresConfig, informersData);
    }

    @NonNull
    @Override
    public final RemoteViews createRemoteViews(@NonNull Context context, int widgetId) {
        AndroidLog logger = Log.logger;
        RemoteViews views = createBaseViews(context);
        // Empties the lines container so that it holds only the line views that updateLines adds
        // below.
        views.removeAllViews(R.id.searchlib_lines_container);
        updateLines(context, views, widgetId);
        // The settings button opens the "settings" deep link with this widget's id as a query
        // parameter.
        Uri.Builder settingsUriBuilder = WidgetDeepLinkBuilder.createBaseBuilder()
                .path("settings")
                .appendQueryParameter("widgetId", String.valueOf(widgetId));
        PendingIntent settingsIntent = PendingIntent.getActivity(context, 0,
                new WidgetDeepLinkBuilder(settingsUriBuilder).buildIntent(context),
                PendingIntentHelper.getFlags(0));
        setPrefsClickIntent(views, settingsIntent);
        // The refresh click comes from the info provider and is the same intent that setRefreshing
        // restores after a refresh ends.
        setRefreshClickIntent(views, infoProvider.getPendingIntent(context, widgetId));
        updateLastUpdateTime(context, widgetId, views);
        return views;
    }

    @Nullable
    @Override
    public final RemoteViews updateForAction(@NonNull Context context, int widgetId, @NonNull String action, @Nullable Bundle extras) {
        AndroidLog logger = Log.logger;
        RemoteViews views = createBaseViews(context);
        // An unknown action falls through every case and returns the bare base views, not null.
        switch (action) {
            case "ru.yandex.searchlib.widget.UPDATE_INFORMERS":
            case "ru.yandex.searchlib.widget.CANCEL_INFORMERS_UPDATE":
                // Informer updates and cancellations redraw the search line and every element (the
                // filter is null), then fall into the next case to hide the spinner.
                updateSearchLine(context, views, widgetId);
                updateElements(context, views, widgetId, null);
                // falls through to stop the refresh spinner

            case "ru.yandex.searchlib.widget.STOP_TROBER_SPINNING":
                setRefreshing(context, views, widgetId, false);
                break;

            case "ru.yandex.searchlib.widget.UPDATE_INFORMERS_STARTED":
                // When a refresh starts, the spinner is shown, and battery and time are redrawn
                // through updateRemoteViews. findElement gives null when the provider has no such
                // element, and then nothing is drawn for it.
                setRefreshing(context, views, widgetId, true);
                WidgetElement battery = ((WidgetElementProviderImpl) elementProvider).findElement("Battery");
                if (battery != null) {
                    battery.updateRemoteViews(context, views, widgetId);
                }
                WidgetElement time = ((WidgetElementProviderImpl) elementProvider).findElement("Time");
                if (time != null) {
                    time.updateRemoteViews(context, views, widgetId);
                }
                break;

            case "ru.yandex.searchlib.widget.UPDATE_SPECIFIC_INFORMERS":
                List<String> elements = null;
                // Missing extras, a missing key or a null array all leave the filter null, so
                // every element is redrawn. A present array limits the redraw to lines that
                // contain one of its names.
                if (extras != null && extras.containsKey("elementsToUpdate")) {
                    String[] extraStrings = extras.getStringArray("elementsToUpdate");
                    if (extraStrings != null) {
                        elements = Arrays.asList(extraStrings);
                    }
                }
                updateElements(context, views, widgetId, elements);
                break;

            case "ru.yandex.searchlib.widget.UPDATE_TIME":
                WidgetElement timeElement = ((WidgetElementProviderImpl) elementProvider).findElement("Time");
                if (timeElement != null) {
                    // The time element is redrawn with bindViews here, while the battery case
                    // below uses updateRemoteViews.
                    timeElement.bindViews(context, views, widgetId);
                }
                break;

            case "ru.yandex.searchlib.widget.UPDATE_BATTERY":
                WidgetElement batteryElement = ((WidgetElementProviderImpl) elementProvider).findElement("Battery");
                if (batteryElement != null) {
                    batteryElement.updateRemoteViews(context, views, widgetId);
                }
                break;
        }

        return views;
    }

    @NonNull
    public RemoteViews createBaseViews(@NonNull Context context) {
        return new RemoteViews(context.getPackageName(), R.layout.searchlib_widget);
    }

    public final void updateLastUpdateTime(@NonNull Context context,
                                           int widgetId,
                                           @NonNull RemoteViews views) {
        Region region = regionProvider.getRegion();
        // The region text is shown only when the feature is on and a region is known. Otherwise it
        // is set to null, which clears the text.
        boolean updateRegion = featuresConfig.isRegionEnabled() && region != null;
        views.setTextViewText(
                R.id.region,
                updateRegion ? ((RegionImpl) region).title : null
        );

        String lastUpdateText = null;
        if (featuresConfig.isLastUpdateTimeEnabled()) {
            // Without a region the full date-and-time text is always used. With a region, the text
            // must also fit beside the region title.
            if (!updateRegion) {
                lastUpdateText = getLastUpdateText(context, widgetId, true);
            } else {
                String fullLastUpdateText = getLastUpdateText(context, widgetId, true);
                String regionText = ((RegionImpl) region).title;

                int widgetWidth = -1;
                // The stored maximum width is preferred, then the measured width x. If both are
                // -1, the length-based fallback below is used.
                int maxWidth = WidgetPreferences.getMaxWidth(context, widgetId);
                if (maxWidth != -1) {
                    widgetWidth = maxWidth;
                } else {
                    widgetWidth = WidgetUtils.getWidgetSize(context, widgetId).x;
                }
                boolean lastUpdateFits;
                if (widgetWidth != -1) {
                    float fontSize, regionTextWidth, lastUpdateTextWidth, xiaomiPadding,
                            regionMargin, lastUpdateMargin, requiredWidth;
                    // All pixel measures are divided by the screen density. The check therefore
                    // compares density-independent units with widgetWidth. The device-specific
                    // padding is 0 on other devices.
                    if (DeviceUtils.isXiaomi()) {
                        xiaomiPadding = context.getResources()
                                .getDimension(R.dimen.searchlib_widget_system_xiaomi_horizontal_padding)
                                / context.getResources().getDisplayMetrics().density;
                    } else {
                        xiaomiPadding = 0;
                    }
                    fontSize = context.getResources()
                            .getDimensionPixelSize(R.dimen.searchlib_widget_font_size_small);

                    Paint paint = new Paint();
                    paint.setTextSize(fontSize);
                    regionTextWidth = paint.measureText(regionText)
                            / context.getResources().getDisplayMetrics().density;

                    paint = new Paint();
                    paint.setTextSize(fontSize);
                    // This sum and the next three are nested running totals: region text, update
                    // text, the last-update margin, the region margin, the bottom-line margin and
                    // the padding. Example at density 2: 120 px + 200 px of text gives 160, and
                    // margins of 16, 8 and 24 px add 24, for 184. A width of 180 fails the check.
                    lastUpdateTextWidth = (paint.measureText(fullLastUpdateText)
                            / context.getResources().getDisplayMetrics().density)
                            + regionTextWidth;

                    lastUpdateMargin = (context.getResources().getDimension(R.dimen.searchlib_widget_last_update_margin_horizontal)
                            / context.getResources().getDisplayMetrics().density) + lastUpdateTextWidth;
                    regionMargin = (context.getResources().getDimension(R.dimen.searchlib_widget_region_margin_horizontal)
                            / context.getResources().getDisplayMetrics().density) + lastUpdateMargin;
                    requiredWidth = (context.getResources().getDimension(R.dimen.searchlib_widget_bottom_line_text_margin_horizontal)
                            / context.getResources().getDisplayMetrics().density)
                            + regionMargin
                            + xiaomiPadding;
                    lastUpdateFits = widgetWidth > requiredWidth;
                } else {
                    // Fallback heuristics
                    lastUpdateFits = regionText.length() <= 14;
                }

                if (lastUpdateFits) {
                    lastUpdateText = fullLastUpdateText;
                } else {
                    // Drops the date so the time still fits beside the region.
                    lastUpdateText = getLastUpdateText(context, widgetId, false);
                }
            }
        }
        views.setTextViewText(
                R.id.last_update_time,
                lastUpdateText
        );
    }

    @SuppressWarnings("unchecked")
    public void updateLines(@NonNull Context context, @NonNull RemoteViews views, int widgetId) {
        // The search line is drawn first. Then each layout line becomes one container view, in
        // layout order.
        updateSearchLine(context, views, widgetId);

        AndroidLog logger = Log.logger;
        ArrayList lineGroups = ((WidgetElementsExpandingLayout) layout).lineModel.lines;
        for (int i = 0; i < lineGroups.size(); i++) {
            @NonNull List<String> elementPackageNames = (List<String>) lineGroups.get(i);
            // The element provider maps a line's package names to one element. A line with no
            // element gets no container, so later lines move up.
            WidgetElement element = ((WidgetElementProviderImpl) elementProvider).getElement(elementPackageNames);
            if (element != null) {
                RemoteViews containerView = new RemoteViews(context.getPackageName(), R.layout.searchlib_widget_full_line_element_container);
                RemoteViews elementViews = element.createRemoteViews(context);
                element.bindViews(context, elementViews, widgetId);
                containerView.addView(R.id.searchlib_widget_line, elementViews);

                // Transparency in tens picks one of 11 background drawables. For example, 35 gives
                // index 3, 100 gives 10, and values over 100 are clamped to 10.
                int transparencyIndex = RangeUtils.clamp(settings.getBackgroundTransparency(context) / 10, 0, 10);
                containerView.setInt(R.id.searchlib_widget_line, "setBackgroundResource", TransparencyUtils.transparencyDrawableIds[transparencyIndex]);

                views.addView(R.id.searchlib_lines_container, containerView);
            }
        }
    }

    @SuppressWarnings("unchecked")
    public final void updateElements(@NonNull Context context,
                                     @NonNull RemoteViews views,
                                     int widgetId,
                                     @Nullable List<String> filter) {
        AndroidLog logger = Log.logger;
        for (Object line : ((WidgetElementsExpandingLayout) layout).lineModel.lines) {
            List<String> elementPackageNames = (List<String>) line;
            // A line is skipped when it shares no name with the filter. A null filter keeps every
            // line, and an empty filter skips every line.
            if (filter != null && Collections.disjoint(elementPackageNames, filter)) {
                continue;
            }

            WidgetElement element = ((WidgetElementProviderImpl) elementProvider).getElement(elementPackageNames);
            if (element != null) {
                // Elements are bound directly onto the views passed in, not into new line
                // containers.
                element.bindViews(context, views, widgetId);
            }
        }

        // The bottom bar is redrawn after any element update, since the region or the last-update
        // time may have changed with the informer data.
        updateLastUpdateTime(context, widgetId, views);
    }

    public void setPrefsClickIntent(@NonNull RemoteViews views, @NonNull PendingIntent prefsClickIntent) {
        // The region text opens settings too, with the same intent.
        views.setOnClickPendingIntent(R.id.prefs_button, prefsClickIntent);
        views.setOnClickPendingIntent(R.id.region, prefsClickIntent);
    }

    public final void setRefreshing(@NonNull Context context,
                                    @NonNull RemoteViews views,
                                    int widgetId,
                                    boolean refreshing) {
        AndroidLog logger = Log.logger;
        // The refresh button and the progress bar swap visibility.
        views.setViewVisibility(R.id.refresh_button, refreshing ? View.GONE : View.VISIBLE);
        views.setViewVisibility(com.yandex.passport.R.id.progress_bar, refreshing ? View.VISIBLE : View.GONE);
        // While refreshing, the click intent is removed, so taps on refresh or on the last-update
        // time do nothing until refreshing is set to false.
        setRefreshClickIntent(views, refreshing ? null : infoProvider.getPendingIntent(context, widgetId));
    }

    public void setRefreshClickIntent(@NonNull RemoteViews views, @Nullable PendingIntent refreshClickIntent) {
        // The last-update time text acts as a second refresh button.
        views.setOnClickPendingIntent(R.id.refresh_button, refreshClickIntent);
        views.setOnClickPendingIntent(R.id.last_update_time, refreshClickIntent);
    }

    public final void updateSearchLine(@NonNull Context context, @NonNull RemoteViews views, int widgetId) {
        searchLineRenderer.updateViews(context, views, widgetId);
    }

}

/*
 * Renders the rounded variant of the search bar notification into RemoteViews, with a dark or
 * light look chosen by the bar style string. Before delegating to the base renderer it replaces
 * the search line with one of two layouts. Afterwards it hides the image search button and, for
 * the dark style, recolors the settings button and bar background. Informers use rounded factories
 * for weather, traffic and currency, created once in the constructor, and trends are drawn with
 * the hint-showing renderer.
 */
package ru.yandex.searchlib.notification;

import android.app.PendingIntent;
import android.content.Context;
import android.view.View;
import android.widget.RemoteViews;

import androidx.annotation.NonNull;
import androidx.collection.ArrayMap;

import java.util.List;
import java.util.Map;

import ru.yandex.searchlib.TrendSettings;
import ru.yandex.searchlib.UiConfig;
import ru.yandex.searchlib.deeplinking.NotificationDeepLinkBuilder;
import ru.yandex.searchlib.informers.InformerData;
import ru.yandex.searchlib.informers.InformerViewRenderer;
import ru.yandex.searchlib.informers.InformersSettings;
import ru.yandex.searchlib.informers.main.MainInformers;
import ru.yandex.searchlib.informers.main.RoundedBarRatesRendererFactory;
import ru.yandex.searchlib.informers.main.RoundedBarWeatherRendererFactory;
import ru.yandex.searchlib.informers.main.RoundedTrafficRendererFactory;
import ru.yandex.searchlib.informers.trend.TrendData;
import ru.yandex.searchlib.informers.trend.TrendViewRenderer;
import ru.yandex.searchlib.informers.trend.TrendWithHintViewRenderer;
import ru.yandex.searchlib.voice.VoiceEngine;
import ru.yandex.translate.R;

public class RoundedNotificationRenderer extends BaseSearchNotificationRenderer {
    /**
     * Capacity comes from the number of main informer types; keys are the informer ids "weather",
     * "traffic" and "currency".
     */
    public final ArrayMap<String, Object> rendererFactories = new ArrayMap<>(MainInformers.informerTypes.size());
    public String barStyle;

    public RoundedNotificationRenderer(@NonNull final String barStyle) {
        this.barStyle = barStyle;
        rendererFactories.put("weather", new RoundedBarWeatherRendererFactory(barStyle));
        rendererFactories.put("traffic", new RoundedTrafficRendererFactory(barStyle));
        rendererFactories.put("currency", new RoundedBarRatesRendererFactory(barStyle));
    }

    @Override
    public final void fillViews(@NonNull final Context context,
                                @NonNull final VoiceEngine voiceEngine,
                                @NonNull final RemoteViews views,
                                @NonNull final TrendSettings trendSettings,
                                @NonNull final Map<String, InformerData> informers,
                                @NonNull final UiConfig uiConfig,
                                @NonNull final InformersSettings informersSettings,
                                @NonNull final List<InformerViewRenderer> informerRenderers,
                                @NonNull final PendingIntent imageSearchIntent,
                                @NonNull final PendingIntent contentIntent,
                                @NonNull final PendingIntent queryIntent,
                                @NonNull final PendingIntent searchIntent,
                                @NonNull final PendingIntent voiceIntent,
                                @NonNull final NotificationConfig notificationConfig,
                                @NonNull final NotificationDeepLinkBuilder deepLinkBuilder,
                                final boolean addRoundMaskOnIcon) {
        // Clearing first keeps repeated fills of the same RemoteViews from stacking a second
        // search line, since addView appends.
        views.removeAllViews(R.id.search_line_container);

        // With addRoundMaskOnIcon the compact search line is used, otherwise the big one; the
        // container shadow below follows the same choice.
        RemoteViews searchLineViews = new RemoteViews(context.getPackageName(),
                addRoundMaskOnIcon ? R.layout.searchlib_yandex_bar_rounded_searchline
                                   : R.layout.searchlib_yandex_bar_rounded_searchline_big);

        views.addView(R.id.search_line_container, searchLineViews);
        views.setInt(R.id.search_line_container, "setBackgroundResource",
                addRoundMaskOnIcon ? R.drawable.searchlib_bar_searchline_shadow
                                   : R.drawable.searchlib_bar_searchline_big_shadow);
        // The base fill runs after the search line is added and receives addRoundMaskOnIcon
        // unchanged.
        super.fillViews(context, voiceEngine, views, trendSettings, informers, uiConfig,
            informersSettings, informerRenderers, imageSearchIntent, contentIntent, queryIntent, searchIntent,
            voiceIntent, notificationConfig, deepLinkBuilder, addRoundMaskOnIcon);
        // Set after the base fill, so the image search button stays hidden in this layout whatever
        // the base renderer did with it.
        views.setViewVisibility(R.id.yandex_bar_search_image_btn, View.GONE);

        // Only "dark" changes colors here; a null style would throw from the String switch.
        switch (barStyle) {
            case "dark":
                views.setInt(R.id.prefs_button, "setColorFilter", context.getResources().getColor(
                    R.color.searchlib_bar_rounded_dark_settings_color));
                views.setInt(R.id.searchlib_bar_container, "setBackgroundResource",
                    R.color.searchlib_bar_background_dark);
                break;
            default:
                break;
        }
    }

    @NonNull
    @Override
    public final Map getInformerFactories() {
        return rendererFactories;
    }

    @Override
    public final int getLayoutId() {
        // Any style other than "dark", including "light" or an unknown value, gets the light
        // layout.
        switch (barStyle) {
            case "dark":
                return R.layout.searchlib_yandex_bar_dark_rounded;
            default:
                return R.layout.searchlib_yandex_bar_light_rounded;

        }
    }

    @NonNull
    @Override
    public final TrendViewRenderer createTrendRenderer(@NonNull final TrendData trendData) {
        return new TrendWithHintViewRenderer(trendData);
    }

    @Override
    public final int getVoiceIconResource() {
        return R.drawable.searchlib_bar_mic_rounded;
    }
}

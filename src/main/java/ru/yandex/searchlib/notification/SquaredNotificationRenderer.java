/*
 * Renders the squared variant of the search bar notification into RemoteViews, on top of the base
 * renderer. After the base fill it points the left click area at the first available informer, in
 * the order traffic, weather, currency, and applies light-style backgrounds. It also binds a
 * settings control with a "hide bar" label whose length depends on the screen width in dp and the
 * Android version. Informer factories are created lazily under a lock on the first request, and
 * one layout serves every style.
 */
package ru.yandex.searchlib.notification;

import android.app.PendingIntent;
import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.RemoteViews;

import androidx.annotation.NonNull;
import androidx.collection.ArrayMap;
import androidx.core.content.ContextCompat;

import java.util.List;
import java.util.Map;

import ru.yandex.searchlib.TrendSettings;
import ru.yandex.searchlib.UiConfig;
import ru.yandex.searchlib.deeplinking.NotificationDeepLinkBuilder;
import ru.yandex.searchlib.informers.InformerData;
import ru.yandex.searchlib.informers.InformerViewRenderer;
import ru.yandex.searchlib.informers.InformersSettings;
import ru.yandex.searchlib.informers.main.BarRatesInformerViewRenderer;
import ru.yandex.searchlib.informers.main.BarRatesInformerViewRendererFactory;
import ru.yandex.searchlib.informers.main.BarTrafficInformerViewRenderer;
import ru.yandex.searchlib.informers.main.BarTrafficInformerViewRendererFactory;
import ru.yandex.searchlib.informers.main.BarWeatherInformerViewRenderer;
import ru.yandex.searchlib.informers.main.BarWeatherInformerViewRendererFactory;
import ru.yandex.searchlib.informers.main.MainInformers;
import ru.yandex.searchlib.util.DeviceUtils;
import ru.yandex.searchlib.voice.VoiceEngine;
import ru.yandex.translate.R;

public class SquaredNotificationRenderer extends BaseSearchNotificationRenderer {

    /**
     * Empty until getInformerFactories first runs, which fills it while holding lock.
     */
    public final ArrayMap<String, Object> rendererFactories = new ArrayMap<>(MainInformers.informerTypes.size());
    public final Object lock = new Object();
    public final String barStyle;

    public SquaredNotificationRenderer(@NonNull String barStyle) {
        this.barStyle = barStyle;
    }

    @Override
    public void bindVoiceButton(@NonNull final RemoteViews views,
                                @NonNull final PendingIntent intent) {
        // Both the voice button and its container get the same intent, so a tap on either starts
        // voice input.
        views.setOnClickPendingIntent(R.id.yandex_bar_voice_btn, intent);
        views.setOnClickPendingIntent(R.id.yandex_bar_voice_container, intent);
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
                                @NonNull final NotificationConfig config,
                                @NonNull final NotificationDeepLinkBuilder deepLinkBuilder,
                                final boolean addRoundMaskOnIcon) {
        // Always passes true for addRoundMaskOnIcon, whatever the caller gave.
        super.fillViews(context, voiceEngine, views, trendSettings, informers, uiConfig,
            informersSettings, informerRenderers, imageSearchIntent, contentIntent, queryIntent, searchIntent,
            voiceIntent, config, deepLinkBuilder, true);

        BarTrafficInformerViewRenderer trafficRenderer = null;
        BarWeatherInformerViewRenderer weatherRenderer = null;
        BarRatesInformerViewRenderer ratesRenderer = null;
        // If several renderers of one kind are in the list, the last one wins.
        for (final InformerViewRenderer renderer : informerRenderers) {
            if (renderer instanceof BarTrafficInformerViewRendererFactory.Renderer) {
                trafficRenderer = (BarTrafficInformerViewRendererFactory.Renderer) renderer;
            } else if (renderer instanceof BarWeatherInformerViewRendererFactory.Renderer) {
                weatherRenderer = (BarWeatherInformerViewRendererFactory.Renderer) renderer;
            } else if (renderer instanceof BarRatesInformerViewRendererFactory.Renderer) {
                ratesRenderer = (BarRatesInformerViewRendererFactory.Renderer) renderer;
            }
        }
        // Traffic takes priority over weather, and weather over currency; the currency renderer
        // binds its own click target instead of left_click_area. With no matching renderer the
        // click area is left as the base fill set it.
        if (trafficRenderer != null) {
            views.setOnClickPendingIntent(R.id.left_click_area, trafficRenderer.getTrafficClickIntent(context));
        } else if (weatherRenderer != null) {
            views.setOnClickPendingIntent(R.id.left_click_area, weatherRenderer.getWeatherClickIntent(context));
        } else if (ratesRenderer != null) {
            ratesRenderer.setRatesClickIntent(context, views);
        }

        // Only "light" gets the light input and white root background; other styles are left as
        // the base fill produced them.
        if (barStyle.equals("light")) {
            views.setInt(R.id.search_line_input, "setBackgroundResource", R.drawable.searchlib_yandex_bar_input_light);
            views.setInt(R.id.yandex_bar_root_view, "setBackgroundColor", context.getResources().getColor(
                    R.color.searchlib_bar_background_white));
        }

    }

    @NonNull
    @Override
    public final Map getInformerFactories() {
        synchronized (lock) {
            // The first caller fills the three factories; every later call returns the same map
            // instance.
            if (rendererFactories.isEmpty()) {
                rendererFactories.put("weather", new BarWeatherInformerViewRendererFactory(barStyle));
                rendererFactories.put("traffic", new BarTrafficInformerViewRendererFactory(barStyle));
                rendererFactories.put("currency", new BarRatesInformerViewRendererFactory(barStyle));
            }
            return rendererFactories;
        }
    }

    @Override
    public final void bindPrefsButton(@NonNull final Context context,
                                      @NonNull final RemoteViews views,
                                      @NonNull final UiConfig uiConfig,
                                      @NonNull final PendingIntent prefsIntent) {
        // When settings are disabled the button's click intent is cleared and the whole container
        // is hidden.
        views.setOnClickPendingIntent(R.id.prefs_button, uiConfig.isSettingsEnabled() ? prefsIntent : null);
        views.setViewVisibility(R.id.prefs_container, uiConfig.isSettingsEnabled() ? View.VISIBLE : View.GONE);
        // The container's intent is set regardless; it only has an effect while the container is
        // visible.
        views.setOnClickPendingIntent(R.id.prefs_container, prefsIntent);
        views.setTextViewText(R.id.prefs_text, getHideBarText(context));
        // "light" gets the light text color and cross icon; every other style gets the default
        // pair.
        switch (barStyle) {
            case "light":
                views.setTextColor(R.id.prefs_text, ContextCompat.getColor(context, R.color.searchlib_bar_text_settings_light));
                views.setImageViewResource(R.id.prefs_button, R.drawable.searchlib_bar_prefs_cross_light);
                break;
            default:
                views.setTextColor(R.id.prefs_text, ContextCompat.getColor(context, R.color.searchlib_bar_text));
                views.setImageViewResource(R.id.prefs_button, R.drawable.searchlib_bar_prefs_cross);
                break;
        }
    }

    public String getHideBarText(@NonNull final Context context) {
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        Resources resources = context.getResources();

        boolean asOldBar = Build.VERSION.SDK_INT < Build.VERSION_CODES.S;

        // From Android 12 (API S) on, both thresholds are 60 dp higher: 420 and 440 instead of 360
        // and 380.
        int longTextThreshold = asOldBar ? 360 : 420;
        // Width in dp, e.g. 1080 px at density 3.0 gives 360 dp.
        double screenWidth = displayMetrics.widthPixels / displayMetrics.density;
        // Narrow screens and compact devices get an empty label. With 360 dp before Android 12,
        // 360 is not below 360, so a label is shown; on Android 12 and later, 360 is below 420, so
        // the label is empty.
        if (screenWidth < longTextThreshold || DeviceUtils.isCompactDevice()) {
            return "";
        }

        int maxWidth = asOldBar ? 380 : 440;
        // The long text needs both the wider width and the searchlib_show_long_text resource; with
        // 360 dp before Android 12, 360 is below 380, so the short text is returned.
        if (screenWidth >= maxWidth && resources.getBoolean(R.bool.searchlib_show_long_text)) {
            return resources.getString(R.string.searchlib_hide_bar_text_long);
        }

        return resources.getString(R.string.searchlib_hide_bar_text_short);
    }

    @Override
    public int getLayoutId() {
        // The same layout for every bar style; style differences are applied in fillViews and
        // bindPrefsButton.
        return R.layout.searchlib_yandex_bar;
    }
}

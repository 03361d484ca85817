/*
 * Fills the search bar notification's RemoteViews. drawNotification first hides every informer and
 * resets the trend text. It then draws whichever of weather, rates and traffic are enabled and
 * have data, then the trend query if enabled. Finally it wires click intents for trend, search,
 * voice, settings and logo. Data comes from the InformerDataProvider passed in; rendering into the
 * views is left to each renderer's drawInto.
 */
package ru.yandex.searchlib.notification;

import android.app.PendingIntent;
import android.content.Context;
import android.widget.RemoteViews;

import java.util.ArrayList;
import java.util.List;

import ru.yandex.searchlib.SearchLibInternalCommon;
import ru.yandex.searchlib.TrendSettings;
import ru.yandex.searchlib.UiConfig;
import ru.yandex.searchlib.common.R;
import ru.yandex.searchlib.deeplinking.NotificationDeepLinkBuilder;
import ru.yandex.searchlib.informers.InformerDataProvider;
import ru.yandex.searchlib.informers.InformerViewRenderer;
import ru.yandex.searchlib.informers.InformersSettings;
import ru.yandex.searchlib.informers.RatesInformerData;
import ru.yandex.searchlib.informers.RatesInformerViewRenderer;
import ru.yandex.searchlib.informers.TrafficInformerData;
import ru.yandex.searchlib.informers.TrafficInformerViewRenderer;
import ru.yandex.searchlib.informers.TrendResponse;
import ru.yandex.searchlib.informers.TrendViewRenderer;
import ru.yandex.searchlib.informers.WeatherInformerData;
import ru.yandex.searchlib.informers.WeatherInformerViewRenderer;
import ru.yandex.searchlib.util.RemoteViewsUtils;
import ru.yandex.searchlib.voice.VoiceEngine;

public class NotificationBar {
    /**
     * Collects renderers in the fixed order weather, rates, traffic, skipping any informer that is
     * disabled, has null data or whose renderer reports no data. The return value only reflects
     * whether resources were available: it is true even when no informer was drawn, which keeps
     * the additional area visible.
     */
    private boolean drawInformers(Context context, RemoteViews rv, InformersSettings informersSettings, InformerDataProvider dataProvider) {
        if (context.getResources() != null) {
            List<InformerViewRenderer> elements = new ArrayList<InformerViewRenderer>(3);
            if (informersSettings.isWeatherInformerEnabled()) {
                WeatherInformerData data = dataProvider.getData();
                if (data != null) {
                    InformerViewRenderer renderer = new WeatherInformerViewRenderer(data);
                    if (renderer.hasData()) {
                        elements.add(renderer);
                    }
                }
            }
            if (informersSettings.isRatesInformerEnabled()) {
                RatesInformerData data = dataProvider.getRatesData();
                if (data != null) {
                    InformerViewRenderer renderer = new RatesInformerViewRenderer(data);
                    if (renderer.hasData()) {
                        elements.add(renderer);
                    }
                }
            }
            if (informersSettings.isTrafficInformerEnabled()) {
                TrafficInformerData data = dataProvider.getTrafficData();
                if (data != null) {
                    InformerViewRenderer renderer = new TrafficInformerViewRenderer(data);
                    if (renderer.hasData()) {
                        elements.add(renderer);
                    }
                }
            }
            // The flag passed to drawInto is true only with descriptions enabled and exactly one
            // informer: weather alone gives true, weather plus rates gives false, and with
            // descriptions off it is always false.
            boolean compact = informersSettings.showDescriptions() && elements.size() == 1;
            for (InformerViewRenderer renderer : elements) {
                renderer.drawInto(context, rv, compact);
            }
            return true;
        }
        return false;
    }

    private RemoteViews makeRemoteViews(Context context, boolean showSettings) {
        int layoutId;
        if (showSettings) {
            layoutId = R.layout.searchlib_yandex_bar_settings;
        } else {
            layoutId = R.layout.searchlib_yandex_bar;
        }
        return new RemoteViews(context.getPackageName(), layoutId);
    }

    /**
     * Builds a fresh RemoteViews for the current settings flag, then fills it through the public
     * overload.
     */
    RemoteViews drawNotification(Context context, InformersSettings informersSettings, TrendSettings trendSettings, InformerDataProvider dataProvider, UiConfig uiConfig, PendingIntent trendActivityIntent, PendingIntent startSearchByTouchIntent, PendingIntent startVoiceIntent, PendingIntent settingsActivityIntent) {
        RemoteViews rv = makeRemoteViews(context,uiConfig.isSettingsEnabled());
        drawNotification(context, rv, informersSettings, trendSettings, dataProvider, uiConfig, trendActivityIntent, startSearchByTouchIntent, startVoiceIntent, settingsActivityIntent);
        return rv;
    }

    /**
     * Resetting everything first lets the method redraw an already drawn RemoteViews: without it,
     * an informer that was disabled or lost its data would keep showing its old values.
     */
    public void drawNotification(Context context, RemoteViews rv, InformersSettings informersSettings, TrendSettings trendSettings, InformerDataProvider dataProvider, UiConfig uiConfig, PendingIntent trendActivityIntent, PendingIntent startSearchByTouchIntent, PendingIntent startVoiceIntent, PendingIntent settingsActivityIntent) {
        TrendResponse trendResponse;

        // Visibility values are View constants: 8 is GONE, 0 VISIBLE, 4 INVISIBLE.
        rv.setViewVisibility(R.id.yandex_bar_additional, 8);
        TrafficInformerViewRenderer.hideTraffic(rv);
        RatesInformerViewRenderer.hideRates(rv);
        WeatherInformerViewRenderer.hideWeather(rv);
        // Trend text starts as the default and is replaced only when trend data is drawn below.
        TrendViewRenderer.showDefaultText(rv);
        boolean informersShown = drawInformers(context, rv, informersSettings, dataProvider);
        rv.setViewVisibility(R.id.yandex_bar_additional, informersShown ? 0 : 8);
        if (trendSettings.isTrendEnabled()) {
            trendResponse = dataProvider.getTrendResponse();
        } else {
            trendResponse = null;
        }
        // Nothing is drawn when trends are disabled, the provider has no response, or the renderer
        // reports no data; the default text then remains.
        if (trendResponse != null) {
            InformerViewRenderer renderer = new TrendViewRenderer(trendResponse);
            if (renderer.hasData()) {
                renderer.drawInto(context, rv, true);
            }
        }

        RemoteViewsUtils.setClickIntent(rv, R.id.yandex_bar_trend_query, trendActivityIntent);
        RemoteViewsUtils.setClickIntent(rv, R.id.yandex_bar_search_btn, startSearchByTouchIntent);

        // A null voice intent hides the button with INVISIBLE, so its space is kept in the layout,
        // and clears its click handler. Otherwise the icon depends on the voice engine type, with
        // type 1 picking a separate drawable.
        if (startVoiceIntent != null) {
            VoiceEngine voiceEngine = SearchLibInternalCommon.getVoiceEngine();
            int resId = voiceEngine.getType() == 1 ? R.drawable.searchlib_bar_mic_alice : R.drawable.searchlib_bar_mic;
            rv.setImageViewResource(R.id.yandex_bar_voice_btn, resId);
            rv.setViewVisibility(R.id.yandex_bar_voice_btn, 0);
            RemoteViewsUtils.setClickIntent(rv, R.id.yandex_bar_voice_btn, startVoiceIntent);
        } else {
            rv.setViewVisibility(R.id.yandex_bar_voice_btn, 4);
            RemoteViewsUtils.setClickIntent(rv, R.id.yandex_bar_voice_btn, null);
        }
        // A null intent leaves the settings button without a click action when settings are
        // disabled.
        RemoteViewsUtils.setClickIntent(rv, R.id.prefs_button, uiConfig.isSettingsEnabled() ? settingsActivityIntent : null);
        // The logo always opens a deep link intent built fresh on each draw.
        RemoteViewsUtils.setClickIntent(rv, R.id.logo, NotificationDeepLinkBuilder.create().getPendingIntent(context, 134217728));
    }
}

/*
 * Builds the search bar notification's RemoteViews from a SearchBarViewModel. createViews inflates
 * the subclass's layout and hides every traffic, rates and weather view along with the additional
 * area. It then collects renderers for the informers that are enabled and have data, and passes
 * everything to fillViews. fillViews draws the trend line or a search hint, and sends a stat event
 * when the trend query differs from the stored one. It then wires the click intents and renders
 * the collected informers into the additional area. Subclasses supply the layout and the informer
 * factories, and may override the voice, trend and settings hooks.
 */
package ru.yandex.searchlib.notification;

import android.app.PendingIntent;
import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.RemoteViews;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import ru.yandex.searchlib.SearchLibInternalCommon;
import ru.yandex.searchlib.TrendSettings;
import ru.yandex.searchlib.UiConfig;
import ru.yandex.searchlib.deeplinking.NotificationDeepLinkBuilder;
import ru.yandex.searchlib.informers.InformerData;
import ru.yandex.searchlib.informers.InformerViewRenderer;
import ru.yandex.searchlib.informers.InformerViewRendererFactory;
import ru.yandex.searchlib.informers.InformersSettings;
import ru.yandex.searchlib.informers.main.RatesInformerViewRenderer;
import ru.yandex.searchlib.informers.trend.TrendChangedReporter;
import ru.yandex.searchlib.informers.trend.TrendData;
import ru.yandex.searchlib.informers.trend.TrendUtils;
import ru.yandex.searchlib.informers.trend.TrendViewRenderer;
import ru.yandex.searchlib.informers.trend.TrendWithHintViewRenderer;
import ru.yandex.searchlib.preferences.LocalPreferences;
import ru.yandex.searchlib.stat.ParamsBuilder;
import ru.yandex.searchlib.util.StringUtils;
import ru.yandex.searchlib.voice.VoiceEngine;
import ru.yandex.translate.R;

/**
 * Informers are rendered in the iteration order of the map from getInformerFactories, so a
 * subclass that needs a fixed order should return an ordered map.
 */
public abstract class BaseSearchNotificationRenderer implements NotificationRenderer<SearchBarViewModel> {

    /**
     * Layout resource inflated on every createViews call; it has to contain the view ids that
     * createViews and fillViews set.
     */
    public abstract int getLayoutId();

    @Override
    public final RemoteViews createViews(Context context, Object viewModel) {
        int layoutId = getLayoutId();
        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), layoutId);

        VoiceEngine voiceEngine = ((SearchBarViewModel) viewModel).voiceEngine;
        NotificationConfig notificationConfig = ((SearchBarViewModel) viewModel).notificationConfig;
        InformersSettings informersSettings = ((SearchBarViewModel) viewModel).informersSettings;
        TrendSettings trendSettings = ((SearchBarViewModel) viewModel).trendSettings;
        Map<String, InformerData> informers = ((SearchBarViewModel) viewModel).informers;
        UiConfig uiConfig = ((SearchBarViewModel) viewModel).uiConfig;
        PendingIntent queryPendingIntent = ((SearchBarViewModel) viewModel).queryPendingIntent;
        PendingIntent searchPendingIntent = ((SearchBarViewModel) viewModel).searchPendingIntent;
        PendingIntent voicePendingIntent = ((SearchBarViewModel) viewModel).voicePendingIntent;
        PendingIntent imageSearchPendingIntent = ((SearchBarViewModel) viewModel).imageSearchPendingIntent;
        PendingIntent prefsPendingIntent = ((SearchBarViewModel) viewModel).prefsPendingIntent;
        NotificationDeepLinkBuilder notificationDeepLinkBuilder = ((SearchBarViewModel) viewModel).notificationDeepLinkBuilder;

        // common
        remoteViews.setViewVisibility(R.id.yandex_bar_additional, View.GONE);

        // traffic
        remoteViews.setViewVisibility(R.id.yandex_bar_traffic_value, View.GONE);
        remoteViews.setViewVisibility(R.id.yandex_bar_traffic_semaphore, View.GONE);
        remoteViews.setViewVisibility(R.id.yandex_bar_traffic_description, View.GONE);
        remoteViews.setViewVisibility(R.id.yandex_bar_traffic_right_divider, View.GONE);

        // rates
        for (RatesInformerViewRenderer.RatesViewIdsHolder holder : RatesInformerViewRenderer.viewIdsHolders) {
            RatesInformerViewRenderer.setRatesVisibility(remoteViews, holder, false);
        }
        remoteViews.setViewVisibility(R.id.yandex_bar_rates_additional_divider, View.GONE);

        // weather
        remoteViews.setViewVisibility(R.id.yandex_bar_weather_temperature, View.GONE);
        remoteViews.setViewVisibility(R.id.yandex_bar_weather_icon, View.GONE);
        remoteViews.setViewVisibility(R.id.yandex_bar_weather_description, View.GONE);
        remoteViews.setViewVisibility(R.id.yandex_bar_weather_right_divider, View.GONE);

        // Only types that the settings report as enabled are considered. The data passed to the
        // factory is whatever the informers map holds for that key, possibly null. A renderer is
        // kept only if hasData returns true.
        Map<String, InformerViewRendererFactory> informerViewRendererFactories = getInformerFactories();
        // The factory count is only an upper bound on the list size, because disabled or empty
        // informers are dropped.
        List<InformerViewRenderer> informers2 = new ArrayList<>(informerViewRendererFactories.size());
        for (Map.Entry<String, InformerViewRendererFactory> entry : informerViewRendererFactories.entrySet()) {
            String informerType = entry.getKey();
            if (informersSettings.isInformerEnabled(informerType)) {
                InformerData informerData = informers.get(informerType);
                InformerViewRenderer informerViewRenderer = entry.getValue().createRenderer(context, notificationConfig,
                        informerData, notificationDeepLinkBuilder);
                if (informerViewRenderer.hasData()) {
                    informers2.add(informerViewRenderer);
                }
            }
        }

        // For example, with two enabled informers of which only one has data, the list has one
        // entry and the flag is true; with none, the additional area stays hidden.
        final boolean drawAdditionalInfo = context.getResources() != null && !informers2.isEmpty();

        fillViews(context, voiceEngine, remoteViews, trendSettings, informers, uiConfig, informersSettings, informers2,
                queryPendingIntent, searchPendingIntent, voicePendingIntent, imageSearchPendingIntent, prefsPendingIntent,
                notificationConfig, notificationDeepLinkBuilder, drawAdditionalInfo);

        return remoteViews;
    }

    /**
     * pendingIntent is the query intent that createViews passes in. Subclasses may override this
     * method to lay out the bar differently while keeping createViews' reset and informer
     * selection.
     */
    public void fillViews(Context context, VoiceEngine voiceEngine, RemoteViews remoteViews,
            TrendSettings trendSettings, Map<String, InformerData> informers, UiConfig uiConfig,
            InformersSettings informersSettings, List<InformerViewRenderer> informers2, PendingIntent pendingIntent,
            PendingIntent searchPendingIntent, PendingIntent voicePendingIntent, PendingIntent imageSearchPendingIntent,
            PendingIntent prefsPendingIntent, NotificationConfig notificationConfig,
            NotificationDeepLinkBuilder notificationDeepLinkBuilder,
            boolean drawAdditionalInfo) {
        boolean trendIsEnabled = trendSettings.isTrendEnabled();
        // The "trend" entry is only looked up when trends are enabled, and it is cast to
        // TrendData. When trends are disabled or the entry is absent, the value is null and the
        // hint branch runs.
        TrendData trendData = trendIsEnabled ? (TrendData) informers.get("trend") : null;
        TrendChangedReporter reporter = new TrendChangedReporter(SearchLibInternalCommon.getStatLogger(),
                SearchLibInternalCommon.getLocalPreferencesHelper());
        // The renderer is created even for null data, because its draw result is still needed for
        // the stat event below.
        TrendViewRenderer trendViewRenderer = createTrendRenderer(trendData);
        if (trendData != null) {
            trendViewRenderer.render(context, remoteViews, true);
        } else {
            // no trend: show the search hint instead
            remoteViews.setTextViewText(R.id.yandex_bar_trend_query,
                    context.getString(R.string.searchlib_searchline_hint_search_in_yandex));
            remoteViews.setViewVisibility(R.id.yandex_bar_trend_query, View.VISIBLE);
        }
        int drawTrendResult = trendViewRenderer.getDrawResult();

        // report the trend if it differs from the last reported one
        LocalPreferences localPreferences = reporter.preferencesHelper.getLocalPreferences();
        String lastTrend = localPreferences.sharedPreferences.getString("trend_last_string", null);
        localPreferences.sharedPreferences.getString("trend_last_meta", null);
        String trendQuery = null;
        String trendMeta = null;
        if (trendData != null) {
            trendQuery = trendData.getQuery();
            trendMeta = trendData.getMeta();
        }
        if (!StringUtils.areEqual(lastTrend, trendQuery)) {
            localPreferences.sharedPreferences.edit().putString("trend_last_string", trendQuery).apply();
            localPreferences.sharedPreferences.edit().putString("trend_last_meta", trendMeta).apply();
            ParamsBuilder paramsBuilder = reporter.statLogger.createParamsBuilder(4);
            paramsBuilder.params.put("kind", "bar");
            paramsBuilder.params.put("trend", trendQuery);
            paramsBuilder.params.put("meta", trendMeta);
            // Boxed values go straight into the params map. empty_data is true when there is no
            // trend or its query is empty.
            Boolean emptyData = trendData == null || TextUtils.isEmpty(trendData.getQuery());
            paramsBuilder.params.put("empty_data", emptyData);
            Boolean fresh = trendData != null && TrendUtils.isFresh(trendData);
            paramsBuilder.params.put("fresh", fresh);
            // With no trend data, age is reported as -1.
            Long age = trendData != null ? trendData.getAge() : -1L;
            paramsBuilder.params.put("age", age);
            final String drawResult;
            // Any draw result code outside 0 to 3 is reported as "unknown".
            switch (drawTrendResult) {
                case 0:
                    drawResult = "success";
                    break;
                case 1:
                    drawResult = "no_data";
                    break;
                case 2:
                    drawResult = "not_fresh";
                    break;
                case 3:
                    drawResult = "trend_empty";
                    break;
                default:
                    drawResult = "unknown";
                    break;
            }
            paramsBuilder.params.put("draw_result", drawResult);
            reporter.statLogger.reportEvent("searchlib_trend_changed", paramsBuilder);
        }

        // Tapping the trend or hint text fires the query intent; the search button fires its own
        // intent.
        remoteViews.setOnClickPendingIntent(R.id.yandex_bar_trend_query, pendingIntent);
        remoteViews.setOnClickPendingIntent(R.id.yandex_bar_search_btn, searchPendingIntent);

        // When voice is unavailable the button is set GONE, so no click intent is bound to it.
        if (isVoiceAvailable(context, voiceEngine, voicePendingIntent)) {
            remoteViews.setImageViewResource(R.id.yandex_bar_voice_btn, getVoiceIconResource());
            remoteViews.setViewVisibility(R.id.yandex_bar_voice_btn, View.VISIBLE);
            bindVoiceButton(remoteViews, voicePendingIntent);
        } else {
            remoteViews.setViewVisibility(R.id.yandex_bar_voice_btn, View.GONE);
        }

        bindPrefsButton(context, remoteViews, uiConfig, prefsPendingIntent);

        // One home deep link is shared by the logo and its extended tap area. FLAG_UPDATE_CURRENT
        // makes an existing matching PendingIntent take the new extras instead of keeping the old
        // ones.
        Uri.Builder homeUriBuilder = notificationDeepLinkBuilder
                .createUriBuilder()
                .path("homepage");
        PendingIntent homePendingIntent = new NotificationDeepLinkBuilder(homeUriBuilder)
                .getPendingIntent(context, PendingIntent.FLAG_UPDATE_CURRENT);
        remoteViews.setOnClickPendingIntent(R.id.logo, homePendingIntent);
        remoteViews.setOnClickPendingIntent(R.id.logo_extended_area, homePendingIntent);


        if (drawAdditionalInfo) {
            // Auto height is used only when it is enabled and exactly one informer is shown. For
            // example, weather plus rates gives false for both renderers.
            boolean useAutoHeight = informersSettings.isAutoHeightEnabled() && informers2.size() == 1;
            for (InformerViewRenderer informerViewRenderer : informers2) {
                informerViewRenderer.render(context, remoteViews, useAutoHeight);
            }
            remoteViews.setViewVisibility(R.id.yandex_bar_additional, View.VISIBLE);
        } else {
            remoteViews.setViewVisibility(R.id.yandex_bar_additional, View.GONE);
        }
    }

    /**
     * Default hook: voice is available exactly when a voice intent exists; the context and engine
     * are ignored here.
     */
    public boolean isVoiceAvailable(Context context, VoiceEngine voiceEngine,
            PendingIntent voicePendingIntent) {
        return voicePendingIntent != null;
    }

    public void bindVoiceButton(RemoteViews remoteViews, PendingIntent voicePendingIntent) {
        remoteViews.setOnClickPendingIntent(R.id.yandex_bar_voice_btn, voicePendingIntent);
    }

    /**
     * Default trend renderer; subclasses may return another TrendViewRenderer, whose draw result
     * then feeds the stat event.
     */
    public TrendViewRenderer createTrendRenderer(TrendData trendData) {
        return new TrendWithHintViewRenderer(trendData);
    }

    public int getVoiceIconResource() {
        return R.drawable.searchlib_bar_mic;
    }

    /**
     * When settings are disabled the click intent is set to null, so tapping the button does
     * nothing.
     */
    public void bindPrefsButton(Context context, RemoteViews remoteViews, UiConfig uiConfig,
            PendingIntent prefsPendingIntent) {
        remoteViews.setOnClickPendingIntent(
                R.id.prefs_button,
                uiConfig.isSettingsEnabled() ? prefsPendingIntent : null);
    }

    /**
     * Keys are informer types, matched against both the informers map and
     * InformersSettings.isInformerEnabled.
     */
    public abstract Map<String, InformerViewRendererFactory> getInformerFactories();
}

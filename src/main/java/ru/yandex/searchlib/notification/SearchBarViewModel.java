/*
 * Holds everything a search bar notification renderer needs: voice engine, config, informer and
 * trend settings, informer data, UI config, a deep link builder and a pending intent for each
 * tappable area. The static create method builds up to six deep links from the given base builder,
 * each with its own path and "source" value. Each link also carries the ask-for-turn-off flag from
 * the notification preferences and the current trend recommendation, and is turned into a pending
 * intent. The constructor stores each config, intent and builder under two field names, so both
 * sets of names read the same objects.
 */
package ru.yandex.searchlib.notification;

import android.app.PendingIntent;
import android.content.Context;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Map;

import ru.yandex.searchlib.TrendSettings;
import ru.yandex.searchlib.UiConfig;
import ru.yandex.searchlib.deeplinking.NotificationDeepLinkBuilder;
import ru.yandex.searchlib.informers.InformerData;
import ru.yandex.searchlib.informers.InformersSettings;
import ru.yandex.searchlib.informers.trend.TrendData;
import ru.yandex.searchlib.voice.VoiceEngine;

public class SearchBarViewModel {
    public final VoiceEngine voiceEngine;
    public final NotificationConfig config;
    public final InformersSettings informersSettings;
    public final TrendSettings trendSettings;
    public final Map<String, InformerData> informers;
    public final UiConfig uiConfig;
    /**
     * The only field not declared final, so the content intent can be replaced after construction.
     */
    public PendingIntent contentIntent;
    public final PendingIntent queryIntent;
    public final PendingIntent searchIntent;
    public final PendingIntent voiceIntent;
    public final PendingIntent imageSearchIntent;
    public final PendingIntent settingsIntent;
    public final NotificationDeepLinkBuilder deepLinkBuilder;
    /** The same values under the names the notification renderers read. */
    public final NotificationConfig notificationConfig;
    public final PendingIntent queryPendingIntent;
    public final PendingIntent searchPendingIntent;
    public final PendingIntent voicePendingIntent;
    public final PendingIntent imageSearchPendingIntent;
    public final PendingIntent prefsPendingIntent;
    public final NotificationDeepLinkBuilder notificationDeepLinkBuilder;

    /**
     * voiceIntent, imageSearchIntent and settingsIntent may be null; create leaves the first two
     * null when voice or image search is unavailable.
     */
    public SearchBarViewModel(@NonNull final VoiceEngine voiceEngine,
                              @NonNull final NotificationConfig config,
                              @NonNull final InformersSettings informersSettings,
                              @NonNull final TrendSettings trendSettings,
                              @NonNull final Map<String, InformerData> informers,
                              @NonNull final UiConfig uiConfig,
                              @NonNull final PendingIntent contentIntent,
                              @NonNull final PendingIntent queryIntent,
                              @NonNull final PendingIntent searchIntent,
                              final PendingIntent voiceIntent,
                              @Nullable final PendingIntent imageSearchIntent,
                              @Nullable final PendingIntent settingsIntent,
                              @NonNull final NotificationDeepLinkBuilder deepLinkBuilder) {
        this.voiceEngine = voiceEngine;
        this.config = config;
        this.informersSettings = informersSettings;
        this.trendSettings = trendSettings;
        this.informers = informers;
        this.uiConfig = uiConfig;
        this.contentIntent = contentIntent;
        this.queryIntent = queryIntent;
        this.searchIntent = searchIntent;
        this.voiceIntent = voiceIntent;
        this.imageSearchIntent = imageSearchIntent;
        this.settingsIntent = settingsIntent;
        this.deepLinkBuilder = deepLinkBuilder;
        this.notificationConfig = config;
        this.queryPendingIntent = queryIntent;
        this.searchPendingIntent = searchIntent;
        this.voicePendingIntent = voiceIntent;
        this.imageSearchPendingIntent = imageSearchIntent;
        this.prefsPendingIntent = settingsIntent;
        this.notificationDeepLinkBuilder = deepLinkBuilder;
    }

    public static SearchBarViewModel create(
        @NonNull final Context context,
        @NonNull final BarSettings settings,
        @NonNull final VoiceEngine voiceEngine,
        @NonNull final NotificationConfig config,
        @NonNull final InformersSettings informersSettings,
        @NonNull final TrendSettings trendSettings,
        @NonNull final Map<String, InformerData> informers,
        @NonNull final UiConfig uiConfig,
        @NonNull final NotificationDeepLinkBuilder deepLinkBuilder,
        final boolean supportImageSearch
        ) {
        final String source = "content";
        final String source2 = "query";
        final String source3 = "search_button";
        final String source4 = "mic_button";
        final String source5 = "image_search_button";
        final String source6 = "settings_button";
        final NotificationPreferences notificationPreferences =
                ((SynchronizableBarSettings) settings).preferences;
        final boolean askForTurnOff = notificationPreferences.getPrefs().getBoolean("ask_for_turn_off", false);
        final TrendSettings trendSettingsa = trendSettings;
        final Map<String, InformerData> informers2 = informers;
        String recommendationEntry = null;
        // Trend fields are taken only when trends are enabled and the informers map holds an entry
        // under "trend", which must be a TrendData or the cast throws. Otherwise recommendation,
        // meaning and entry all stay null and every link receives nulls.
        final TrendData trendData = trendSettingsa.isTrendEnabled() ? (TrendData) informers2.get("trend") : null;
        String recommendation = null;
        String meaning = null;
        if (trendData != null) {
            recommendation = trendData.getRecommendation();
            meaning = trendData.getMeaning();
            recommendationEntry = trendData.getRecommendationEntry();
        }
        // Each link starts from the base builder's createUriBuilder, sets a path and a "source"
        // parameter naming the tapped element, then receives the same flag and trend data. The
        // content and query links share the path "content" and differ only in source, "content"
        // versus "query".
        Uri.Builder builder = deepLinkBuilder.createUriBuilder().path("content").appendQueryParameter("source", source);
        NotificationDeepLinkBuilder pathQueryDeepLink =
            new NotificationDeepLinkBuilder(builder);
        pathQueryDeepLink.setAskForTurnOff(askForTurnOff);
        pathQueryDeepLink.setTrendData(recommendation, meaning, recommendationEntry);
        // FLAG_UPDATE_CURRENT makes an existing matching pending intent take the extras of the new
        // one instead of keeping the old ones.
        final PendingIntent contentIntent = pathQueryDeepLink.getPendingIntent(
            context, PendingIntent.FLAG_UPDATE_CURRENT);
        final Uri.Builder queryBuilder = deepLinkBuilder.createUriBuilder()
                .path("content").appendQueryParameter("source", source2);
        final NotificationDeepLinkBuilder pathQueryDeepLink2 =
                new NotificationDeepLinkBuilder(queryBuilder);
        pathQueryDeepLink2.setTrendData(recommendation, meaning, recommendationEntry);
        pathQueryDeepLink2.setAskForTurnOff(askForTurnOff);
        final PendingIntent queryIntent = pathQueryDeepLink2.getPendingIntent(
            context, PendingIntent.FLAG_UPDATE_CURRENT);
        Uri.Builder builder2 = deepLinkBuilder.createUriBuilder().path("search").appendQueryParameter("source", source3);
        NotificationDeepLinkBuilder pathQueryDeepLink3 =
            new NotificationDeepLinkBuilder(builder2);
        pathQueryDeepLink3.setAskForTurnOff(askForTurnOff);
        pathQueryDeepLink3.setTrendData(recommendation, meaning, recommendationEntry);
        final PendingIntent searchIntent = pathQueryDeepLink3.getPendingIntent(
            context, PendingIntent.FLAG_UPDATE_CURRENT);
        PendingIntent voiceIntent = null;
        // The voice link is built only when the engine reports it is available on this device;
        // otherwise voiceIntent stays null.
        if (voiceEngine.isAvailable(context)) {
            final Uri.Builder voiceBuilder = deepLinkBuilder.createUriBuilder().path("voice").appendQueryParameter("source", source4);
            final NotificationDeepLinkBuilder pathQueryDeepLink4 =
                new NotificationDeepLinkBuilder(voiceBuilder);
            pathQueryDeepLink4.setTrendData(recommendation, meaning, recommendationEntry);
            pathQueryDeepLink4.setAskForTurnOff(askForTurnOff);
            voiceIntent = pathQueryDeepLink4.getPendingIntent(
                context, PendingIntent.FLAG_UPDATE_CURRENT);
        }
        PendingIntent imageSearchIntent = null;
        // The image search link exists only when the caller says image search is supported;
        // otherwise imageSearchIntent stays null.
        if (supportImageSearch) {
            final Uri.Builder imageSearchBuilder = deepLinkBuilder.createUriBuilder().path("image_search").appendQueryParameter("source", source5);
            final NotificationDeepLinkBuilder pathQueryDeepLink5 =
                new NotificationDeepLinkBuilder(imageSearchBuilder);
            pathQueryDeepLink5.setTrendData(recommendation, meaning, recommendationEntry);
            pathQueryDeepLink5.setAskForTurnOff(askForTurnOff);
            imageSearchIntent = pathQueryDeepLink5.getPendingIntent(
                context, PendingIntent.FLAG_UPDATE_CURRENT);
        }
        // The settings link is always built, with path "settings" and source "settings_button", so
        // the settingsIntent that create passes on is never null.
        Uri.Builder settingsBuilder = deepLinkBuilder.createUriBuilder().path("settings").appendQueryParameter("source", source6);
        NotificationDeepLinkBuilder pathQueryDeepLink6 =
                new NotificationDeepLinkBuilder(settingsBuilder);
        pathQueryDeepLink6.setTrendData(recommendation, meaning, recommendationEntry);
        pathQueryDeepLink6.setAskForTurnOff(askForTurnOff);
        final PendingIntent settingsIntent = pathQueryDeepLink6.getPendingIntent(
                context, PendingIntent.FLAG_UPDATE_CURRENT);
        // The base deepLinkBuilder, not any of the per-link builders, is stored in the model.
        return new SearchBarViewModel(voiceEngine, config,
            informersSettings, trendSettings, informers, uiConfig,
            contentIntent, queryIntent, searchIntent, voiceIntent,
            imageSearchIntent, settingsIntent, deepLinkBuilder);
    }
}

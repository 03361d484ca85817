/*
 * Builds and posts the ongoing search-bar notification. drawNotification records the single id
 * about to be posted in local preferences and hands the old and new id sets to
 * cancelNotificationIds. It then builds the notification with buildNotification and a renderer
 * from createRenderer, and shows it. buildNotification picks a builder by API level, makes a
 * SearchBarViewModel from the stored settings and the current informers, and renders it into
 * RemoteViews, with a separate collapsed view from API 31. createRenderer chooses the renderer
 * from the global bar style and, for the squared styles, an icon style derived from night mode and
 * the firmware version.
 */
package ru.yandex.searchlib.notification;

import android.app.Notification;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.widget.RemoteViews;

import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import ru.yandex.common.clid.ClidManager;
import ru.yandex.searchlib.BaseStandaloneSearchLibConfiguration;
import ru.yandex.searchlib.SearchLibInternalCommon;
import ru.yandex.searchlib.TrendSettings;
import ru.yandex.searchlib.UiConfig;
import ru.yandex.searchlib.deeplinking.NotificationDeepLinkBuilder;
import ru.yandex.searchlib.informers.InformersProvider;
import ru.yandex.searchlib.informers.InformersSettings;
import ru.yandex.searchlib.informers.InformersUpdater;
import ru.yandex.searchlib.informers.NoInformersSettings;
import ru.yandex.searchlib.logger.AndroidLog;
import ru.yandex.searchlib.preferences.LocalPreferences;
import ru.yandex.searchlib.preferences.LocalPreferencesHelper;
import ru.yandex.searchlib.util.BarStyleUtils;
import ru.yandex.searchlib.util.DeviceUtils;
import ru.yandex.searchlib.util.Log;
import ru.yandex.searchlib.voice.VoiceEngine;

class BarNotificationController extends NotificationController {

    public final NotificationCreator creator;
    public final BarSettings barSettings;
    public final InformersSettings informersSettings;
    public final TrendSettings trendSettings;
    public final VoiceEngine voiceEngine;
    /**
     * This is the same updater that is passed to the superclass; buildNotification reads the
     * current informers through this reference.
     */
    public final InformersUpdater informersUpdater2;
    public final UiConfig uiConfig;
    public final NotificationConfig notificationConfig;
    /**
     * Passed into both view models; the standalone constructor always sets it to false.
     */
    public final boolean showSearchBar;

    public BarNotificationController(
            NotificationCreator creator,
            NotificationPreferences preferences,
            BarSettings barSettings,
            InformersSettings informersSettings,
            TrendSettings trendSettings,
            ClidManager clidManager,
            VoiceEngine voiceEngine,
            InformersUpdater informersUpdater,
            UiConfig uiConfig,
            NotificationConfig notificationConfig,
            LocalPreferencesHelper localPreferencesHelper,
            boolean showSearchBar) {
        super(preferences, clidManager, informersUpdater, localPreferencesHelper);
        this.creator = creator;
        this.barSettings = barSettings;
        this.informersSettings = informersSettings;
        this.trendSettings = trendSettings;
        this.voiceEngine = voiceEngine;
        informersUpdater2 = informersUpdater;
        this.uiConfig = uiConfig;
        this.notificationConfig = notificationConfig;
        this.showSearchBar = showSearchBar;
    }

    /**
     * The bar of the standalone library: the library's bar settings, without image search. The
     * informers providers and the configuration add nothing the bar draws.
     */
    public BarNotificationController(
            NotificationCreator creator,
            NotificationPreferences preferences,
            ClidManager clidManager,
            InformersUpdater informersUpdater,
            InformersSettings informersSettings,
            Collection<InformersProvider> informersProviders,
            VoiceEngine voiceEngine,
            TrendSettings trendSettings,
            UiConfig uiConfig,
            BaseStandaloneSearchLibConfiguration configuration,
            LocalPreferencesHelper localPreferencesHelper,
            NotificationConfig notificationConfig) {
        this(creator, preferences, SearchLibInternalCommon.getBarSettings(), informersSettings, trendSettings,
                clidManager, voiceEngine, informersUpdater, uiConfig, notificationConfig, localPreferencesHelper,
                false);
    }

    @Override
    public final void drawNotification(Context context) {
        LocalPreferences localPreferences = preferencesHelper.getLocalPreferences();
        // The previous ids are read before the write below; reading afterwards would return the
        // new set, since apply updates the in-memory preferences at once.
        Set<Integer> lastNotificationIds = localPreferences.getLastPostedNotificationIds();
        Collection<Integer> notificationIds = Collections.singletonList(19810816);
        // SharedPreferences stores only string sets, so each id is written as text: the single id
        // 19810816 becomes {"19810816"}.
        HashSet<String> storedIds = new HashSet<>(notificationIds.size());
        for (Integer notificationId : notificationIds) {
            storedIds.add(String.valueOf(notificationId.intValue()));
        }
        localPreferences.sharedPreferences.edit()
                .putStringSet("key_last_posted_notification_ids", storedIds)
                .apply();

        // Cancelling comes before showNotification, so cancelling an id that is reused cannot
        // remove the notification posted below.
        cancelNotificationIds(context, lastNotificationIds, notificationIds);
        Notification notification = buildNotification(
                context,
                creator,
                createRenderer(context),
                new NotificationDeepLinkBuilder());
        showNotification(context, notification);
    }

    public final Notification buildNotification(
            Context context,
            NotificationCreator creator,
            NotificationRenderer renderer,
            NotificationDeepLinkBuilder deepLinkBuilder) {
        // Informers are read once and shared by the collapsed and expanded models, so both show
        // the same snapshot.
        Map informers = informersUpdater2.get();
        int sdkInt = Build.VERSION.SDK_INT;
        // The builder depends on the API level: 26 and above use BuilderO, 23 to 25 use BuilderM,
        // and lower levels use BuilderPreM; for example, API 24 gets BuilderM.
        SearchLibNotification$Builder builder = sdkInt >= 26 ? new SearchLibNotification$BuilderO(context)
                : sdkInt >= 23 ? new SearchLibNotification$BuilderM(context)
                : new SearchLibNotification$BuilderPreM(context);
        SearchLibNotification$Builder notificationBuilder = builder.applyDefaults();
        // The cast requires barSettings to be a SynchronizableBarSettings, or a ClassCastException
        // is thrown here.
        notificationBuilder.setOngoing()
                .setWhen(System.currentTimeMillis())
                .setPriority(((SynchronizableBarSettings) barSettings).preferences.getPriority())
                .setOnlyAlertOnce();
        SearchBarViewModel model = SearchBarViewModel.create(context, barSettings, voiceEngine, notificationConfig,
                informersSettings, trendSettings, informers, uiConfig, deepLinkBuilder, showSearchBar);
        // From Android 12 (API 31), custom collapsed notification views have a limited height, so
        // a slimmer collapsed layout is rendered beside the full expanded one; renderer must be a
        // BaseSearchNotificationRenderer.
        if (sdkInt >= 31) {
            // collapsed view is rendered without informers and preferences
            SearchBarViewModel collapsedModel = SearchBarViewModel.create(context, barSettings, voiceEngine,
                    notificationConfig, new NoInformersSettings(), trendSettings, informers,
                    new BarNotificationCreator.NoPrefsUiConfig(), deepLinkBuilder, showSearchBar);
            BaseSearchNotificationRenderer searchRenderer = (BaseSearchNotificationRenderer) renderer;
            RemoteViews collapsedViews = searchRenderer.render(context, collapsedModel);
            RemoteViews expandedViews = searchRenderer.render(context, model);
            notificationBuilder.setContentView(collapsedViews).setBigContentView(expandedViews);
        } else {
            // Below API 31 the full model is the only content view.
            notificationBuilder.setContentView(((BaseSearchNotificationRenderer) renderer).render(context, model));
        }
        // The tap intent always comes from the full model, on both branches.
        notificationBuilder.setContentIntent(model.contentIntent);
        Notification notification = notificationBuilder.build();
        // FLAG_NO_CLEAR is set on the built notification so that clearing all notifications does
        // not dismiss the bar.
        notification.flags |= Notification.FLAG_NO_CLEAR;
        return notification;
    }

    /**
     * Unlike buildNotification, this reads the style from the global bar settings, not from this
     * controller's barSettings.
     */
    public final NotificationRenderer<SearchBarViewModel> createRenderer(Context context) {
        NotificationRenderer<SearchBarViewModel> renderer;
        Configuration configuration = context.getResources().getConfiguration();
        // Only UI_MODE_NIGHT_YES counts as dark; an undefined night mode is treated as light.
        boolean isDark = (configuration.uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
        Integer versionNumber = null;
        if (DeviceUtils.isCustomFirmware()) {
            String version = DeviceUtils.getFirmwareVersion();
            // One leading V or v is stripped before parsing: "V12" becomes 12, while "12.1" or
            // "V12.0.1" fail to parse and leave versionNumber null.
            if (version != null && (version.startsWith("V") || version.startsWith("v"))) {
                version = version.substring(1);
            }
            if (version != null) {
                try {
                    versionNumber = Integer.parseInt(version);
                } catch (NumberFormatException error) {
                    AndroidLog log = Log.logger;
                }
            }
        }
        // The light icon style needs day mode and a parsed version of exactly 12; in every other
        // case, including non-custom firmware, it is dark.
        boolean isLightAlice = !isDark && versionNumber != null && versionNumber == 12;
        String roundedMyAppIconProvider = "dark";
        if (isLightAlice) {
            roundedMyAppIconProvider = "light";
        }
        RoundedMyAppIconProvider iconProvider = RoundedMyAppIconProvider.INSTANCE;
        String barStyle = ((SynchronizableBarSettings) SearchLibInternalCommon.getBarSettings()).getBarStyle();
        String barName = BarStyleUtils.normalizeBarStyle(barStyle);
        // The rounded styles fix their own colour; squared and any unrecognised style fall back to
        // SquaredNotificationRenderer with the firmware-derived icon style.
        switch (barName) {
            case "light_rounded":
                renderer = new RoundedNotificationRenderer("light");
                break;
            case "dark_rounded":
                renderer = new RoundedNotificationRenderer("dark");
                break;
            case "squared":
                renderer = new SquaredNotificationRenderer(roundedMyAppIconProvider);
                break;
            case "yellow_bordered":
                renderer = new YellowBorderedNotificationRenderer();
                break;
            default:
                renderer = new SquaredNotificationRenderer(roundedMyAppIconProvider);
                break;
        }
        return renderer;
    }
}

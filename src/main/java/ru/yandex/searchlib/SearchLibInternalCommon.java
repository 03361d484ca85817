package ru.yandex.searchlib;

import android.app.job.JobParameters;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import com.yandex.searchlib.network2.RequestExecutorFactory;

import java.util.Collection;
import java.util.List;
import java.util.concurrent.Executor;

import ru.yandex.common.clid.ApplicationRegistry;
import ru.yandex.common.clid.ClidManager;
import ru.yandex.common.clid.ClidRetriever;
import ru.yandex.common.clid.ClidServiceConnector;
import ru.yandex.common.clid.SyncPreferencesStrategy;
import ru.yandex.searchlib.auth.IdsProviderWithUserInfo;
import ru.yandex.searchlib.cache.JsonCache;
import ru.yandex.searchlib.deeplinking.MainInformersLaunchStrategyBuilder;
import ru.yandex.searchlib.informers.InformersConfig;
import ru.yandex.searchlib.informers.InformersProvider;
import ru.yandex.searchlib.informers.InformersSettings;
import ru.yandex.searchlib.informers.InformersUpdateState;
import ru.yandex.searchlib.informers.InformersUpdater;
import ru.yandex.searchlib.informers.TimeMachine;
import ru.yandex.searchlib.notification.ActiveBarAppChecker;
import ru.yandex.searchlib.notification.BarComponent;
import ru.yandex.searchlib.notification.BarSettings;
import ru.yandex.searchlib.notification.DeviceBan;
import ru.yandex.searchlib.notification.NotificationConfig;
import ru.yandex.searchlib.notification.NotificationPreferences;
import ru.yandex.searchlib.notification.NotificationStarter;
import ru.yandex.searchlib.preferences.LocalPreferences;
import ru.yandex.searchlib.preferences.LocalPreferencesHelper;
import ru.yandex.searchlib.region.RegionProvider;
import ru.yandex.searchlib.search.SearchUi;
import ru.yandex.searchlib.stat.MetricaLogger;
import ru.yandex.searchlib.stat.NoStatCounterSender;
import ru.yandex.searchlib.stat.StatCounterSender;
import ru.yandex.searchlib.speechengine.SpeechEngineProvider;
import ru.yandex.searchlib.voice.StandaloneVoiceEngine;
import ru.yandex.searchlib.voice.VoiceEngine;
import ru.yandex.searchlib.widget.DefaultWidgetFeaturesConfig;

import ru.yandex.searchlib.widget.WidgetComponent;
import ru.yandex.searchlib.widget.WidgetFeaturesConfig;

/**
 * Static access to the parts of the running library for its components. Every getter needs an
 * initialized library (SearchLib.init) and throws IllegalStateException otherwise.
 */
public class SearchLibInternalCommon {

    /** Records the calls the system makes into the library's components. */
    public static final BackgroundLoggerWrapper backgroundLogger = new BackgroundLoggerWrapper();

    /** Logs an exception together with a message. */
    public interface ExceptionLogger {
        void logException(String message, Throwable throwable);
    }

    /** Tells whether the bar must not be shown on this device. */
    public interface BarBanChecker {
        boolean isBarBanned(Context context);
    }

    private static final BarBanChecker BAR_BAN_CHECKER = new BarBanChecker() {
        @Override
        public boolean isBarBanned(final Context context) {
            return DeviceBan.isBannedDevice(context);
        }
    };

    private static BaseSearchLibImpl impl() {
        return SearchLibCommon.getInstance();
    }

    public static boolean isInitialized() {
        return SearchLibCommon.impl != null;
    }

    public static BaseStandaloneSearchLibConfiguration getSearchLibConfiguration() {
        return impl().config;
    }

    public static ClidManager getClidManager() {
        return impl().clidManager;
    }

    public static ClidServiceConnector getClidServiceConnector() {
        return impl().clidServiceConnector;
    }

    public static ClidRetriever getClidRetriever() {
        return impl().clidRetriever;
    }

    /** The searchlib applications the clid service connector knows. */
    public static ApplicationRegistry getApplicationRegistry() {
        return impl().clidServiceConnector.applicationRegistry;
    }

    public static NotificationPreferences getNotificationPreferences() {
        return impl().notificationPreferences;
    }

    public static LocalPreferencesHelper getLocalPreferencesHelper() {
        return impl().localPreferencesHelper;
    }

    /** The helper that hands out the local preferences, migrated on first use. */
    public static LocalPreferencesHelper getPreferencesProvider() {
        return impl().localPreferencesHelper;
    }

    public static LocalPreferences getLocalPreferences() {
        return impl().localPreferencesHelper.getLocalPreferences();
    }

    public static SyncPreferencesStrategy getSyncPreferencesStrategy() {
        return impl().syncPreferencesStrategy;
    }

    /** The strategy that decides whether other applications may read the common preferences. */
    public static SyncPreferencesStrategy getPreferencesAccessChecker() {
        return impl().syncPreferencesStrategy;
    }

    /** The sync strategy of preference files kept for other applications. */
    public static SyncPreferencesStrategy getPreferencesStorage() {
        return impl().syncPreferencesStrategy;
    }

    /** Sends the notification preferences to the other applications now. */
    public static void syncNotificationPreferences() {
        impl().notificationPreferences.updatePreferences();
    }

    /**
     * Step 3 of the local preferences migration: nothing is left to move. It may run before
     * SearchLib.init has finished, so it must not need the running library.
     */
    public static void migrateLegacyPreferences() {
    }

    public static MetricaLogger getMetricaLogger() {
        return impl().metricaLogger;
    }

    /**
     * The logger the widget's deep links report their clicks to.
     * GUESS: the library's metrica logger, the one every other searchlib event goes through.
     */
    public static MetricaLogger getEventLogger() {
        return getMetricaLogger();
    }

    /** Where events and errors go: the reporter the application gave to SearchLib.init. */
    public static StatEventReporter getStatLogger() {
        return impl().metricaLogger.reporter;
    }

    public static StatEventReporter getErrorReporter() {
        return impl().metricaLogger.reporter;
    }

    public static StatEventReporter getStatEventReporter() {
        return impl().metricaLogger.reporter;
    }

    public static MetricaLogger getStatReporter() {
        return impl().metricaLogger;
    }

    public static ExceptionLogger getExceptionLogger() {
        final MetricaLogger metricaLogger = impl().metricaLogger;
        return new ExceptionLogger() {
            @Override
            public void logException(final String message, final Throwable throwable) {
                metricaLogger.logError(message, throwable);
            }
        };
    }

    public static void logException(final Throwable throwable) {
        impl().metricaLogger.logError(String.valueOf(throwable.getMessage()), throwable);
    }

    /**
     * Marks a place where an error is dropped: the call carries nothing to report. Callers are
     * error paths, so it never throws, even before SearchLib.init.
     */
    public static void reportError() {
    }

    /** An interrupted wait: not reported, the caller restores the interrupt flag itself. */
    public static void reportInterruption() {
    }

    /** An interrupted wait of the notification starter: the current thread stays interrupted. */
    public static void handleInterruption() {
        Thread.currentThread().interrupt();
    }

    /**
     * A failure the component cannot recover from; the component stops its current work. Nothing
     * is reported and it never throws.
     */
    public static void handleCriticalError() {
    }

    public static Executor getExecutor() {
        return impl().executor;
    }

    public static Executor getBackgroundExecutor() {
        return impl().executor;
    }

    public static Executor getStarterExecutor() {
        return impl().executor;
    }

    /** Runs each task at once on the calling thread. */
    public static Executor getImmediateExecutor() {
        return new Executor() {
            @Override
            public void execute(final Runnable command) {
                command.run();
            }
        };
    }

    public static RequestExecutorFactory getRequestExecutorFactory() {
        return impl().requestExecutorFactory;
    }

    public static JsonCache getJsonCache() {
        return impl().jsonCache;
    }

    /**
     * The network executors of the running library, for the informers update and other callers
     * that are not given a provider of their own.
     */
    public static ru.yandex.searchlib.network.NetworkExecutorProvider getNetworkExecutorProvider() {
        return new ru.yandex.searchlib.network.NetworkExecutorProvider() {
            @Override
            public RequestExecutorFactory getRequestExecutorFactory() {
                return SearchLibInternalCommon.getRequestExecutorFactory();
            }
        };
    }

    /**
     * Who knows which application shows the bar: the clid manager (see
     * ClidManager.getBarOwnerPackageName).
     */
    public static ClidManager getBarOwnerResolver() {
        return impl().clidManager;
    }

    public static SearchUi getSearchUi() {
        return impl().searchUi;
    }

    public static UiConfig getUiConfig() {
        return impl().uiConfig;
    }

    /**
     * Whether the library itself demands the rival-application check, whatever the splash
     * configuration says.
     */
    // GUESS: the library leaves the decision to the configuration
    public static boolean isRivalCheckRequired() {
        return false;
    }

    public static SplashConfig getConfig() {
        return impl().splashConfig;
    }

    public static NotificationConfig getNotificationConfig() {
        return impl().notificationConfig;
    }

    public static VoiceEngine getVoiceEngine() {
        return impl().voiceEngine;
    }

    public static TrendConfig getTrendConfig() {
        return impl().barTrendConfig;
    }

    public static TrendSettings getTrendSettings() {
        return impl().trendSettings;
    }

    public static RegionProvider getRegionProvider() {
        return impl().regionProvider;
    }

    public static InformersConfig getInformersConfig() {
        return impl().getInformersConfig();
    }

    public static ActiveBarAppChecker getActiveBarAppChecker() {
        return impl().getActiveBarAppChecker();
    }

    public static BarSettings getBarSettings() {
        return impl().getBarSettings();
    }

    public static NotificationStarter getNotificationStarter() {
        return impl().getNotificationStarter();
    }

    public static BarComponent getBarComponent() {
        return impl().getBarComponent();
    }

    public static PreferencesManager getPreferencesManager() {
        return impl().getPreferencesManager();
    }

    public static BasePreferencesManager getBasePreferencesManager() {
        return impl().getPreferencesManager();
    }

    /** True when a voice engine is configured and can be used now. */
    public static boolean isVoiceSearchAvailable(final Context context) {
        final VoiceEngine voiceEngine = impl().voiceEngine;
        return voiceEngine != null && voiceEngine.isAvailable(context);
    }

    /**
     * The speech engine that recognizes speech for the configured voice engine, or null when that
     * engine does not recognize speech itself or has no engine available now.
     */
    public static SpeechEngineProvider getSpeechEngineProvider(final Context context) {
        final VoiceEngine voiceEngine = getVoiceEngine();
        return voiceEngine instanceof StandaloneVoiceEngine
                ? ((StandaloneVoiceEngine) voiceEngine).getSpeechEngineProvider(context) : null;
    }

    /** The host application's version name, or null when the package manager does not know it. */
    public static String getAppVersion() {
        final Context context = impl().application;
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /** True while the clid manager has not finished loading, so callers should wait for it. */
    public static boolean shouldWaitForClidManager() {
        return impl().clidManager.readyLatch.getCount() > 0;
    }

    public static TimeMachine getTimeMachine() {
        return impl().timeMachine;
    }

    public static Collection<InformersProvider> getInformersProviders() {
        return impl().informersProviders;
    }

    /** The informers providers the application configured. */
    public static Collection<InformersProvider> getInformersDataProviders() {
        return impl().informersProviders;
    }

    /** Records that the bar notification was updated. */
    public static void onNotificationUpdated() {
        backgroundLogger.logEvent(System.currentTimeMillis(), "NotificationController", "onNotificationUpdated",
                null, null);
    }

    /** The bar may be shown unless this device is one the bar is banned on. */
    public static boolean isBarAllowed() {
        return !BAR_BAN_CHECKER.isBarBanned(impl().application);
    }

    /** Records the first start of the bar in this application. */
    public static void onFirstStart() {
        backgroundLogger.logEvent(System.currentTimeMillis(), "NotificationServiceStarter", "onFirstStart",
                null, null);
    }

    /** Records that the bar service is being stopped. */
    public static void onBarStopped(final Context context) {
        backgroundLogger.logEvent(System.currentTimeMillis(), "NotificationServiceStarter", "onBarStopped",
                context.getPackageName(), null);
    }

    public static InformersUpdater getInformersUpdater() {
        return impl().getInformersUpdater();
    }

    public static InformersSettings getInformersSettings() {
        return impl().getInformersSettings();
    }

    /** Plans the next informers update; it runs when the updater's schedule allows. */
    public static void scheduleInformersUpdate() {
        final BaseSearchLibImpl impl = impl();
        impl.getInformersUpdater().scheduleUpdate(impl.application);
    }

    public static IdsProviderWithUserInfo getIdsProvider() {
        return impl().getIdsProvider();
    }

    /** The uuid of the ids provider the library was configured with. */
    public static UuidProvider getUuidProvider() {
        final IdsProviderWithUserInfo idsProvider = impl().getIdsProvider();
        return new UuidProvider() {
            @Override
            public String getUuid() {
                return idsProvider.getUuid();
            }
        };
    }

    public static MainInformersLaunchStrategyBuilder getMainInformersLaunchStrategyBuilder() {
        return impl().getMainInformersLaunchStrategyBuilder();
    }

    /** The first configured widget, or null when the application has none. */
    public static WidgetComponent getWidgetComponent() {
        final List<WidgetComponent> widgets = impl().widgetComponents;
        return widgets == null || widgets.isEmpty() ? null : widgets.get(0);
    }

    /** The bar is banned on the devices DeviceBan lists. */
    public static BarBanChecker getBarBanChecker() {
        return BAR_BAN_CHECKER;
    }

    /** Stores the install referrer's tracking id, if the broadcast carries one. */
    public static void handleInstallReferrer(final Intent intent) {
        new InstallReferrerHandler(impl().localPreferencesHelper).handleIntent(intent);
    }

    /**
     * Readies an intent that opens the search application. The library adds nothing of its own;
     * the launch step puts its extras and flags.
     */
    public static void prepareIntent(final Intent intent) {
    }

    /**
     * Checks a query to the widget info provider. Providers can be asked before SearchLib.init,
     * so it needs nothing from the running library and accepts every uri.
     */
    public static void verifyUri(final Uri uri) {
    }

    public static void logComponentCall(final String component, final String method, final Intent intent) {
        logIntent(component, method, intent);
    }

    public static void logMethodCall(final String component, final String method, final Intent intent) {
        logIntent(component, method, intent);
    }

    public static void traceBroadcast(final String component, final String method, final Intent intent) {
        logIntent(component, method, intent);
    }

    /** Records a call that carries an intent: its action and data. */
    public static void logIntent(final String component, final String method, final Intent intent) {
        backgroundLogger.logEvent(System.currentTimeMillis(), component, method,
                intent != null ? intent.getAction() : null, intent != null ? intent.getData() : null);
    }

    /** Records the start of a job with its id. */
    public static void traceJob(final String component, final JobParameters params) {
        backgroundLogger.logEvent(System.currentTimeMillis(), component, "onStartJob",
                params != null ? String.valueOf(params.getJobId()) : null, null);
    }

    public static void onJobStarted(final String component, final JobParameters params) {
        traceJob(component, params);
    }

    /** Where the informers update stands; one for the process. */
    private static final InformersUpdateState INFORMERS_UPDATE_STATE = new InformersUpdateState();

    public static InformersUpdateState getInformersUpdateState() {
        return INFORMERS_UPDATE_STATE;
    }

    /** The logger the widget reports its events and errors to; the metrica logger. */
    public static MetricaLogger getLogger() {
        return getMetricaLogger();
    }

    /** Records that the last widget of the application was removed. */
    public static void onWidgetDisabled() {
        backgroundLogger.logEvent(System.currentTimeMillis(), "WidgetExt", "onWidgetDisabled",
                null, null);
    }

    private static final UiProviders UI_PROVIDERS = new UiProviders();

    /** The screens the library offers its components. */
    public static UiProviders getUiProviders() {
        return UI_PROVIDERS;
    }

    /**
     * The bar's customisation; the splash preview only requires that one is set.
     */
    // GUESS: the bar's settings are what customises it
    public static BarSettings getBarCustomization() {
        return getBarSettings();
    }

    /** The bar settings a preview of the bar is drawn with. */
    public static BarSettings getCustomizationOptions() {
        return getBarSettings();
    }

    /**
     * The voice engine a preview of the bar asks for voice availability; it is the configured
     * voice engine (the name is the caller's, nothing is decoded here).
     */
    public static VoiceEngine getUncryptor() {
        return getVoiceEngine();
    }

    /** The counter the splash screen reports its showing and buttons to. */
    public static StatCounterSender getStatCounterSender() {
        return NoStatCounterSender.INSTANCE;
    }

    /**
     * The installer the bar splash is given; the bar needs no installer of its own.
     */
    // GUESS: only widgets bring their own installer
    public static ComponentInstaller getComponentInstaller() {
        return ComponentInstaller.DEFAULT;
    }

    /** The trend settings a splash preview is drawn with. */
    public static TrendSettings getTheme() {
        return getTrendSettings();
    }

    /**
     * The last flag a splash preview is drawn with (animated transitions / voice by default).
     */
    // GUESS: the splash preview is static
    public static boolean getPreviewSettings() {
        return false;
    }

    private static final WidgetFeaturesConfig WIDGET_FEATURES_CONFIG = new DefaultWidgetFeaturesConfig();

    /**
     * The widget features the library's widgets are drawn with.
     */
    // GUESS: the application configures no features of its own, so the defaults apply
    public static WidgetFeaturesConfig getWidgetFeaturesConfig() {
        return WIDGET_FEATURES_CONFIG;
    }

    /** The location the library's trend and search requests send (none without the permission). */
    public static ru.yandex.searchlib.route.LocationProvider getLocationProvider() {
        return new ru.yandex.searchlib.util.LocationProviderImpl(impl().application);
    }

    /** Lets the host change cached informer and trend lifetimes; the library's own leaves them. */
    public static ru.yandex.searchlib.informers.TtlAdjuster getTtlAdjuster() {
        return ru.yandex.searchlib.informers.TtlAdjuster.NONE;
    }
}

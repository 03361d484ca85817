package ru.yandex.searchlib;

import android.app.Application;

import com.yandex.searchlib.network2.RequestExecutorFactory;

import java.util.Collection;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import ru.yandex.common.clid.ChooseHolderStrategy;
import ru.yandex.common.clid.ClidManager;
import ru.yandex.common.clid.ClidManagerBehaviorImpl;
import ru.yandex.common.clid.ClidRetriever;
import ru.yandex.common.clid.ClidServiceConnector;
import ru.yandex.common.clid.SyncPreferencesStrategy;
import ru.yandex.searchlib.auth.IdsProviderWithUserInfo;
import ru.yandex.searchlib.cache.JsonCache;
import ru.yandex.searchlib.deeplinking.DeepLinkHandlerManager;
import ru.yandex.searchlib.deeplinking.MainInformersLaunchStrategyBuilder;
import ru.yandex.searchlib.informers.FilteredTrendSettings;
import ru.yandex.searchlib.informers.InformersConfig;
import ru.yandex.searchlib.informers.InformersProvider;
import ru.yandex.searchlib.informers.InformersSettings;
import ru.yandex.searchlib.informers.InformersUpdater;
import ru.yandex.searchlib.informers.TimeMachine;
import ru.yandex.searchlib.notification.ActiveBarAppChecker;
import ru.yandex.searchlib.notification.BarComponent;
import ru.yandex.searchlib.notification.BarSettings;
import ru.yandex.searchlib.notification.NotificationConfig;
import ru.yandex.searchlib.notification.NotificationPreferences;
import ru.yandex.searchlib.notification.NotificationStarter;
import ru.yandex.searchlib.preferences.LocalPreferences;
import ru.yandex.searchlib.region.EmptyRegionProvider;
import ru.yandex.searchlib.region.RegionProvider;
import ru.yandex.searchlib.preferences.LocalPreferencesHelper;
import ru.yandex.searchlib.search.SearchUi;
import ru.yandex.searchlib.search.engine.SearchEngine;
import ru.yandex.searchlib.stat.MetricaLogger;
import ru.yandex.searchlib.voice.StandaloneVoiceEngine;
import ru.yandex.searchlib.widget.WidgetComponent;

/**
 * The running library: one instance per process, created by SearchLib.init and reachable through
 * SearchLibCommon.getInstance(). Holds the parts every component shares.
 */
public abstract class BaseSearchLibImpl {

    public final Application application;

    public final BaseStandaloneSearchLibConfiguration config;

    /** Background work of the library runs here, one task at a time. */
    public final ExecutorService executor;

    public final RequestExecutorFactory requestExecutorFactory;

    public final MetricaLogger metricaLogger;

    public final StandaloneVoiceEngine voiceEngine;

    public final DeepLinkHandlerManager deepLinkHandlerManager;

    public final LocalPreferencesHelper localPreferencesHelper;

    /**
     * The strategy the preference files are synchronised with: SyncPreferencesStrategy.DEFAULT,
     * which allows syncing and sends nothing to other applications.
     */
    public final SyncPreferencesStrategy syncPreferencesStrategy;

    public final NotificationPreferences notificationPreferences;

    public final ClidManager clidManager;

    /** Binds to the clid services of the other searchlib applications; one for the library. */
    public final ClidServiceConnector clidServiceConnector;

    /** Reads the clids of the other searchlib applications through their content providers. */
    public final ClidRetriever clidRetriever;

    public final JsonCache jsonCache;

    public final SearchUi searchUi;

    public final UiConfig uiConfig;

    public final SplashConfig splashConfig;

    public final NotificationConfig notificationConfig;

    /** Null when the application has no widgets. */
    public final List<WidgetComponent> widgetComponents;

    public final Collection<InformersProvider> informersProviders;

    public final TrendConfig barTrendConfig;

    /** The bar's trends switch: on when the configuration allows trends and the user left them on. */
    public final TrendSettings trendSettings;

    /** The library itself knows no region; informers fall back to the server's choice. */
    public final RegionProvider regionProvider = new EmptyRegionProvider();

    public final TimeMachine timeMachine;

    public final BackgroundLoggerWrapper backgroundLogger = SearchLibInternalCommon.backgroundLogger;

    public BaseSearchLibImpl(final Application application,
                             final BaseStandaloneSearchLibConfiguration config,
                             final RequestExecutorFactory requestExecutorFactory,
                             final MetricaLogger metricaLogger,
                             final StandaloneVoiceEngine voiceEngine,
                             final DeepLinkHandlerManager deepLinkHandlerManager) {
        this.application = application;
        this.config = config;
        this.requestExecutorFactory = requestExecutorFactory;
        this.metricaLogger = metricaLogger;
        this.voiceEngine = voiceEngine;
        this.deepLinkHandlerManager = deepLinkHandlerManager;
        executor = Executors.newSingleThreadExecutor();
        localPreferencesHelper = new LocalPreferencesHelper(application, new LocalPreferences(application));
        syncPreferencesStrategy = SyncPreferencesStrategy.DEFAULT;
        notificationPreferences = new NotificationPreferences(application, config.notificationConfig, metricaLogger,
                syncPreferencesStrategy);
        // The bar's clid is stored in the notification preferences.
        clidManager = new ClidManager(application, executor, notificationPreferences, localPreferencesHelper,
                new ClidManagerBehaviorImpl(), new ChooseHolderStrategy() {
                });
        clidServiceConnector = new ClidServiceConnector(application, clidManager, metricaLogger);
        clidRetriever = new ClidRetriever(application, clidManager, executor, metricaLogger);
        jsonCache = new JsonCache(application);
        searchUi = config.searchUi;
        uiConfig = config.uiConfig;
        splashConfig = config.splashConfig;
        notificationConfig = config.notificationConfig;
        widgetComponents = config.widgets;
        informersProviders = config.informersProviders;
        barTrendConfig = config.trendConfig;
        trendSettings = new FilteredTrendSettings(notificationPreferences, barTrendConfig);
        timeMachine = config.timeMachine != null ? config.timeMachine : TimeMachine.SYSTEM;
    }

    public abstract InformersUpdater getInformersUpdater();

    public abstract InformersSettings getInformersSettings();

    public abstract IdsProviderWithUserInfo getIdsProvider();

    public abstract InformersConfig getInformersConfig();

    public abstract ActiveBarAppChecker getActiveBarAppChecker();

    public abstract BarSettings getBarSettings();

    public abstract MainInformersLaunchStrategyBuilder getMainInformersLaunchStrategyBuilder();

    /** The starter that suits the device, chosen once per process. */
    public abstract NotificationStarter getNotificationStarter();

    /** The bar: it builds the controller that draws the notification. */
    public abstract BarComponent getBarComponent();

    /** The search settings, kept in the common preferences other applications may read. */
    public abstract PreferencesManager getPreferencesManager();

    /** The engine that builds search and home page URIs. */
    public abstract SearchEngine getSearchEngine();
}

/*
 * Builds the standalone library's services on top of BaseSearchLibImpl and hands them out through
 * the base class's getters. Field initializers run after the super constructor and before the
 * constructor body, so they can use base fields such as application and clidManager. For the same
 * reason, informersConfig exists before the body builds the informers settings and updater.
 * informersConsumers starts empty, and SearchLib.init fills it after construction into the same
 * object the updater holds.
 */
package ru.yandex.searchlib;

import android.app.Application;

import ru.yandex.searchlib.auth.IdsProviderWithUserInfo;
import ru.yandex.searchlib.deeplinking.BaseNotificationDeepLinkHandler;
import ru.yandex.searchlib.deeplinking.DeepLinkHandlerManagerImpl;
import ru.yandex.searchlib.deeplinking.DefaultMainInformersLaunchStrategyBuilder;
import ru.yandex.searchlib.deeplinking.MainInformersLaunchStrategyBuilder;
import ru.yandex.searchlib.deeplinking.StandaloneNotificationDeepLinkHandler;
import ru.yandex.searchlib.informers.FilteredInformersSettings;
import ru.yandex.searchlib.informers.InformersConfig;
import ru.yandex.searchlib.informers.InformersConsumers;
import ru.yandex.searchlib.informers.InformersSettings;
import ru.yandex.searchlib.informers.InformersUpdater;
import ru.yandex.searchlib.informers.YandexInformersUpdaterFactory;
import ru.yandex.searchlib.notification.ActiveBarAppChecker;
import ru.yandex.searchlib.notification.BarComponent;
import ru.yandex.searchlib.notification.BarSettings;
import ru.yandex.searchlib.notification.DefaultBarComponent;
import ru.yandex.searchlib.notification.DefaultNotificationStarterProvider;
import ru.yandex.searchlib.notification.NotificationStarter;
import ru.yandex.searchlib.notification.NotificationStarterProvider;
import ru.yandex.searchlib.notification.SynchronizableBarSettings;
import ru.yandex.searchlib.search.engine.SearchEngine;
import ru.yandex.searchlib.search.engine.YandexSearchEngineFactory;
import ru.yandex.searchlib.stat.MetricaLogger;
import ru.yandex.searchlib.util.LocationProviderImpl;

class SearchLibImpl extends BaseSearchLibImpl {

    public final SearchEngine searchEngine;

    public final InformersUpdater informersUpdater;

    /**
     * The constructor passes this one object to both FilteredInformersSettings and the informers
     * updater.
     */
    public final InformersConfig informersConfig = new YandexInformersConfig();

    public final FilteredInformersSettings informersSettings;

    public final StandaloneIdsProviderWrapper idsProvider;

    public final DefaultMainInformersLaunchStrategyBuilder launchStrategyBuilder;

    public final ActiveBarAppChecker activeBarAppChecker;

    public final SynchronizableBarSettings fullBarSettings;

    public final NotificationStarterProvider notificationStarterProvider = new DefaultNotificationStarterProvider();

    public final BarComponent barComponent = new DefaultBarComponent();

    /** The search settings, kept in the common preferences other applications may read. */
    public final PreferencesManager preferencesManager =
            new PreferencesManager(application, syncPreferencesStrategy, localPreferencesHelper);

    /** The bar and the widgets; each adds its informers settings while the library starts. */
    public final InformersConsumers informersConsumers = new InformersConsumers();

    /** Widgets show trends under the same configuration as the bar. */
    public final TrendConfig widgetTrendConfig = barTrendConfig;

    /** What the common deeplink handler needs to turn the bar on. */
    public final InstallManager deepLinkSettings = new InstallManager(application, clidManager, notificationPreferences);

    /**
     * As an inner class, each handler it creates reads the outer instance's fields when
     * createHandler runs. SearchLib.init calls it after construction, when all of them are set.
     */
    public class StandaloneNotificationDeepLinkHandlerProvider {
        public final BaseNotificationDeepLinkHandler createHandler(final BaseNotificationDeepLinkHandler.HandlerListener listener) {
            return new StandaloneNotificationDeepLinkHandler(searchEngine, informersSettings, clidManager, metricaLogger,
                    notificationConfig, launchStrategyBuilder, uiConfig, listener);
        }
    }

    public SearchLibImpl(final Application application, final BaseStandaloneSearchLibConfiguration config) {
        super(application, config, config.requestExecutorFactory, new MetricaLogger(), config.voiceEngine,
                new DeepLinkHandlerManagerImpl());

        // One location provider serves both the search engine and the informers updater.
        final LocationProviderImpl locationProvider = new LocationProviderImpl(this.application);
        idsProvider = new StandaloneIdsProviderWrapper(config.idsProvider, localPreferencesHelper);
        // Both factory casts require the Yandex implementations that the Builder supplies by
        // default. A configuration with other factory types throws ClassCastException here.
        searchEngine = ((YandexSearchEngineFactory) config.searchEngineFactory).create(idsProvider, locationProvider,
                clidManager, notificationPreferences);
        informersSettings = new FilteredInformersSettings(informersConfig, notificationPreferences);
        informersUpdater = ((YandexInformersUpdaterFactory) config.informersUpdaterFactory).create(
                this.application, idsProvider, locationProvider, regionProvider, clidManager,
                localPreferencesHelper, informersConfig, informersConsumers, informersProviders,
                new BarAndWidgetTrendConfig(barTrendConfig, widgetTrendConfig), jsonCache, requestExecutorFactory,
                timeMachine, metricaLogger);
        launchStrategyBuilder = new DefaultMainInformersLaunchStrategyBuilder();
        activeBarAppChecker = new ActiveBarAppChecker(clidManager, notificationPreferences);
        fullBarSettings = new SynchronizableBarSettings(notificationPreferences);
    }

    @Override
    public InformersUpdater getInformersUpdater() {
        return informersUpdater;
    }

    @Override
    public InformersSettings getInformersSettings() {
        return informersSettings;
    }

    @Override
    public IdsProviderWithUserInfo getIdsProvider() {
        return idsProvider;
    }

    @Override
    public InformersConfig getInformersConfig() {
        return informersConfig;
    }

    @Override
    public ActiveBarAppChecker getActiveBarAppChecker() {
        return activeBarAppChecker;
    }

    @Override
    public BarSettings getBarSettings() {
        return fullBarSettings;
    }

    @Override
    public MainInformersLaunchStrategyBuilder getMainInformersLaunchStrategyBuilder() {
        return launchStrategyBuilder;
    }

    @Override
    public NotificationStarter getNotificationStarter() {
        // Asks the provider on every call rather than keeping a starter.
        return notificationStarterProvider.getStarter(application);
    }

    @Override
    public BarComponent getBarComponent() {
        return barComponent;
    }

    public PreferencesManager getPreferencesManager() {
        return preferencesManager;
    }

    @Override
    public SearchEngine getSearchEngine() {
        return searchEngine;
    }
}

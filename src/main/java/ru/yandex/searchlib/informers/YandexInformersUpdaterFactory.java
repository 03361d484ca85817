/*
 * Builds the informers updater. createUpdater wraps the given dependencies in a
 * LazyInformersRetrieversProvider with a CombinableInformersRetrieverMerger. It hands that
 * provider, along with the preferences, consumers, notification config, logger and time machine,
 * to a StandaloneInformersUpdater. create only forwards its arguments to createUpdater in the same
 * order. The retriever factory and notification config are fixed per factory instance, so every
 * updater it makes shares them.
 */
package ru.yandex.searchlib.informers;

import android.content.Context;

import com.yandex.searchlib.network2.RequestExecutorFactory;

import java.util.Collection;

import ru.yandex.common.clid.ClidManager;
import ru.yandex.searchlib.IdsProvider;
import ru.yandex.searchlib.TrendConfig;
import ru.yandex.searchlib.cache.JsonCache;
import ru.yandex.searchlib.informers.main.MainInformersRetrieverFactory;
import ru.yandex.searchlib.notification.NotificationConfig;
import ru.yandex.searchlib.preferences.LocalPreferencesHelper;
import ru.yandex.searchlib.region.RegionProvider;
import ru.yandex.searchlib.stat.MetricaLogger;
import ru.yandex.searchlib.route.LocationProvider;

public class YandexInformersUpdaterFactory implements InformersUpdaterFactory {

    /**
     * Passed to every LazyInformersRetrieversProvider this factory creates.
     */
    public final MainInformersRetrieverFactory retrieverFactory;
    /**
     * Passed unchanged to each StandaloneInformersUpdater.
     */
    public final NotificationConfig notificationConfig;

    public YandexInformersUpdaterFactory(final MainInformersRetrieverFactory retrieverFactory,
                                         final NotificationConfig notificationConfig) {
        this.retrieverFactory = retrieverFactory;
        this.notificationConfig = notificationConfig;
    }

    /** Same as createUpdater. */
    public final InformersUpdater create(final Context context,
                                         final IdsProvider idsProvider,
                                         final LocationProvider locationProvider,
                                         final RegionProvider regionProvider,
                                         final ClidManager clidManager,
                                         final LocalPreferencesHelper preferencesHelper,
                                         final InformersConfig informersConfig,
                                         final InformersConsumers consumers,
                                         final Collection additionalSources,
                                         final TrendConfig trendConfig,
                                         final JsonCache jsonCache,
                                         final RequestExecutorFactory requestExecutorFactory,
                                         final TimeMachine timeMachine,
                                         final MetricaLogger metricaLogger) {
        return createUpdater(context, idsProvider, locationProvider, regionProvider, clidManager, preferencesHelper,
                informersConfig, consumers, additionalSources, trendConfig, jsonCache, requestExecutorFactory,
                timeMachine, metricaLogger);
    }

    public final InformersUpdater createUpdater(final Context context,
                                                final IdsProvider idsProvider,
                                                final LocationProvider locationProvider,
                                                final RegionProvider regionProvider,
                                                final ClidManager clidManager,
                                                final LocalPreferencesHelper preferencesHelper,
                                                final InformersConfig informersConfig,
                                                final InformersConsumers consumers,
                                                final Collection additionalSources,
                                                final TrendConfig trendConfig,
                                                final JsonCache jsonCache,
                                                final RequestExecutorFactory requestExecutorFactory,
                                                final TimeMachine timeMachine,
                                                final MetricaLogger metricaLogger) {
        // The provider type matters: StandaloneInformersUpdater.refreshRetrievers casts its
        // provider to LazyInformersRetrieversProvider, so swapping in another
        // InformersRetrieversProvider makes that call throw ClassCastException.
        final InformersRetrieversProvider retrieversProvider = new LazyInformersRetrieversProvider(
                context,
                retrieverFactory,
                idsProvider,
                locationProvider,
                regionProvider,
                clidManager,
                informersConfig,
                additionalSources,
                jsonCache,
                requestExecutorFactory,
                timeMachine,
                new CombinableInformersRetrieverMerger());

        // The updater reads the enabled informers from consumers.informersSettings and stores
        // update timestamps and the invalid flag through preferencesHelper.
        return new StandaloneInformersUpdater(
                preferencesHelper, consumers, retrieversProvider, notificationConfig, metricaLogger, timeMachine);
    }
}

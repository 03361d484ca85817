/*
 * Builds StandaloneInformerDataProvider instances for a given Context. It combines the providers,
 * trend config and retriever kept by the base factory with the consumers, cache and JSON adapters
 * held here. The informers data preferences are looked up through LocalPreferencesHelper on each
 * call rather than stored in a field.
 */
package ru.yandex.searchlib.informers;

import android.content.Context;

import java.util.Map;

import ru.yandex.searchlib.TrendConfig;
import ru.yandex.searchlib.cache.JsonCache;
import ru.yandex.searchlib.json.StandaloneJsonAdapterFactory;
import ru.yandex.searchlib.preferences.LocalPreferencesHelper;

public class StandaloneInformerDataProviderFactory extends BaseInformerDataProviderFactory
{
    private final InformersConsumers consumers;
    private final LocalPreferencesHelper preferences;
    private final JsonCache cache;
    private final StandaloneJsonAdapterFactory jsonAdapterFactory;

    public StandaloneInformerDataProviderFactory(Map<String, InformerProvider> informerProviders,
                                                 TrendConfig trendConfig,
                                                 TrendRetriever trendRetriever,
                                                 InformersConsumers informersConsumers,
                                                 LocalPreferencesHelper localPreferences,
                                                 JsonCache jsonCache,
                                                 StandaloneJsonAdapterFactory adapterFactory)
    {
        super(informerProviders, trendConfig, trendRetriever);
        consumers = informersConsumers;
        preferences = localPreferences;
        cache = jsonCache;
        jsonAdapterFactory = adapterFactory;
    }

    /**
     * Each call returns a new provider whose data fields stay null until its update runs. All
     * providers from this factory share the same cache, consumers and adapters.
     */
    @Override
    public InformerDataProvider createDataProvider(Context context)
    {
        return new StandaloneInformerDataProvider(context,
                getInformerProviders(),
                getTrendConfig(),
                getTrendRetriever(),
                consumers,
                preferences.getLocalPreferences().getInformersDataPreferences(),
                cache,
                jsonAdapterFactory);
    }
}

/*
 * Base for factories that build an InformerDataProvider for a context, holding the informer
 * providers keyed by id, the trend config and the trend retriever so subclasses can hand them to
 * the providers they create.
 */
package ru.yandex.searchlib.informers;

import android.content.Context;

import java.util.Map;

import ru.yandex.searchlib.TrendConfig;

public abstract class BaseInformerDataProviderFactory {
    private final Map<String, InformerProvider> informerProviders;
    private final TrendConfig trendConfig;
    private final TrendRetriever trendRetriever;

    protected BaseInformerDataProviderFactory(Map<String, InformerProvider> informerProviders,
                                              TrendConfig trendConfig,
                                              TrendRetriever trendRetriever) {
        this.informerProviders = informerProviders;
        this.trendConfig = trendConfig;
        this.trendRetriever = trendRetriever;
    }

    /**
     * Each subclass decides how a provider is built; the getters below expose the shared
     * collaborators to it.
     */
    public abstract InformerDataProvider createDataProvider(Context context);

    public Map<String, InformerProvider> getInformerProviders() {
        return informerProviders;
    }

    public TrendConfig getTrendConfig() {
        return trendConfig;
    }

    public TrendRetriever getTrendRetriever() {
        return trendRetriever;
    }
}

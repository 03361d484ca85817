/*
 * Builds the informer retrievers lazily. The first getRetrievers call has the main retriever
 * factory create a main retriever from the stored context, providers, config, cache, request
 * executor factory and clock. It then has the merger combine that retriever with the additional
 * sources, and returns the result. The merged collection is reused until resetRetrievers drops it,
 * so the next call builds both again. Both methods synchronize on this instance, so a reset cannot
 * run in the middle of a build.
 */
package ru.yandex.searchlib.informers;

import android.content.Context;

import com.yandex.searchlib.network2.RequestExecutorFactory;

import java.util.Collection;
import java.util.Collections;

import ru.yandex.common.clid.ClidManager;
import ru.yandex.searchlib.IdsProvider;
import ru.yandex.searchlib.cache.JsonCache;
import ru.yandex.searchlib.informers.main.MainInformersRetrieverFactory;
import ru.yandex.searchlib.region.RegionProvider;
import ru.yandex.searchlib.route.LocationProvider;

/**
 * Creates the retrievers on first use and again after resetRetrievers. informersRetriever keeps
 * the last main retriever, also after a reset, so its cache can still be cleared.
 */
public class LazyInformersRetrieversProvider implements InformersRetrieversProvider {
    public final Context context;
    public final MainInformersRetrieverFactory retrieverFactory;
    public final IdsProvider idsProvider;
    public final LocationProvider locationProvider;
    public final RegionProvider regionProvider;
    public final ClidManager clidManager;
    public final InformersConfig informersConfig;
    public final Collection<InformersProvider> additionalSources;
    public final JsonCache jsonCache;
    public final RequestExecutorFactory requestExecutorFactory;
    public final TimeMachine timeMachine;
    public final CombinableInformersRetrieverMerger merger;

    /**
     * Volatile, so code reading it outside the lock sees the latest retriever that getRetrievers
     * assigned.
     */
    public volatile InformersRetriever informersRetriever;

    /**
     * Null until the first build and again after each reset; it is read and written only under
     * this instance's lock.
     */
    private Collection<InformersRetriever> retrievers;

    public LazyInformersRetrieversProvider(final Context context,
                                           final MainInformersRetrieverFactory retrieverFactory,
                                           final IdsProvider idsProvider,
                                           final LocationProvider locationProvider,
                                           final RegionProvider regionProvider,
                                           final ClidManager clidManager,
                                           final InformersConfig informersConfig,
                                           final Collection<InformersProvider> additionalSources,
                                           final JsonCache jsonCache,
                                           final RequestExecutorFactory requestExecutorFactory,
                                           final TimeMachine timeMachine,
                                           final CombinableInformersRetrieverMerger merger) {
        this.context = context;
        this.retrieverFactory = retrieverFactory;
        this.idsProvider = idsProvider;
        this.locationProvider = locationProvider;
        this.regionProvider = regionProvider;
        this.clidManager = clidManager;
        this.informersConfig = informersConfig;
        // A null collection becomes an empty list, so the merger always gets a collection to work
        // with.
        this.additionalSources = additionalSources != null
                ? additionalSources : Collections.<InformersProvider>emptyList();
        this.jsonCache = jsonCache;
        this.requestExecutorFactory = requestExecutorFactory;
        this.timeMachine = timeMachine;
        this.merger = merger;
    }

    @Override
    public synchronized Collection<InformersRetriever> getRetrievers() {
        if (retrievers == null) {
            // This field is set before the merge, so it holds the same main retriever that the
            // returned collection was built from.
            informersRetriever = retrieverFactory.createRetriever(context, idsProvider, locationProvider,
                    regionProvider, informersConfig, jsonCache, requestExecutorFactory, timeMachine);
            retrievers = merger.merge(informersRetriever, additionalSources);
        }
        return retrievers;
    }

    /** The retrievers are created anew on the next getRetrievers. */
    public synchronized void resetRetrievers() {
        // informersRetriever is left as it is, so it keeps the previous main retriever until the
        // next build replaces it.
        retrievers = null;
    }
}

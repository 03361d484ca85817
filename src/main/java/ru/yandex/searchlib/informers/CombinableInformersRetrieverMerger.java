/*
 * Turns one main retriever and a collection of informers providers into the list of retrievers to
 * query. The main retriever always comes first. When there are providers, a ProvidersRetriever
 * follows, which answers from the providers' in-memory maps. That wrapper also serves as its own
 * ids provider, collecting ids from every provider in iteration order.
 */
package ru.yandex.searchlib.informers;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Puts the main retriever and the application's informers providers together: the providers are
 * combined into one more retriever that reads their data.
 */
public class CombinableInformersRetrieverMerger {

    public List<InformersRetriever> merge(final InformersRetriever mainRetriever,
                                          final Collection<InformersProvider> providers) {
        // A capacity of 2 fits the most entries this method adds. With null or empty providers,
        // the list holds only the main retriever.
        final List<InformersRetriever> retrievers = new ArrayList<>(2);
        retrievers.add(mainRetriever);
        if (providers != null && !providers.isEmpty()) {
            retrievers.add(new ProvidersRetriever(providers));
        }
        return retrievers;
    }

    /**
     * The informers providers as one retriever. Their data is already in memory, so it never
     * expires and there is no cache to clear.
     */
    static class ProvidersRetriever implements InformersRetriever, InformerIdsProvider {
        private final Collection<InformersProvider> providers;

        ProvidersRetriever(final Collection<InformersProvider> providers) {
            this.providers = providers;
        }

        @Override
        public long getTtl(final Context context, final Collection<String> informerNames) {
            return Long.MAX_VALUE;
        }

        @Override
        public long getTtlFromInformers(final Map<String, InformerData> informers) {
            return Long.MAX_VALUE;
        }

        @Override
        public Map<String, InformerData> getInformers(final Context context, final Collection<String> informerNames) {
            final Map<String, InformerData> result = new HashMap<>();
            for (final InformersProvider provider : providers) {
                for (final Map.Entry<String, ? extends InformerData> entry : provider.getInformers().entrySet()) {
                    // Only the names the caller asked for are kept. For example, asking for
                    // [weather] from a provider holding weather and traffic yields just weather.
                    if (informerNames.contains(entry.getKey())) {
                        // Providers are walked in order, so when two of them supply the same
                        // requested name, the later provider's data overwrites the earlier one.
                        result.put(entry.getKey(), entry.getValue());
                    }
                }
            }
            return result;
        }

        @Override
        public Map<String, InformerData> getCachedInformers(final Context context,
                                                            final Collection<String> informerNames) {
            // Cached and fresh reads are the same here, because the providers' maps are read
            // directly on every call.
            return getInformers(context, informerNames);
        }

        @Override
        public InformerIdsProvider getIdsProvider() {
            return this;
        }

        @Override
        public void clearCache() {
        }

        @Override
        public long getCacheLastModified() {
            return 0;
        }

        @Override
        public Set<String> getInformerIds() {
            // The LinkedHashSet drops ids repeated across providers while keeping first-seen
            // order. The returned view cannot be modified.
            final Set<String> ids = new LinkedHashSet<>();
            for (final InformersProvider provider : providers) {
                ids.addAll(provider.getInformerIds());
            }
            return Collections.unmodifiableSet(ids);
        }

        @Override
        public Set<String> getIds() {
            return getInformerIds();
        }
    }
}

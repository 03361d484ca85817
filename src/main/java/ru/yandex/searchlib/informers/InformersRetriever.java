package ru.yandex.searchlib.informers;

import android.content.Context;

import java.util.Collection;
import java.util.Map;

/**
 * Loads and caches the data of the informers whose ids its ids provider names.
 */
public interface InformersRetriever {

    /** The shortest time to live of the cached informers named, Long.MAX_VALUE when none. */
    long getTtl(Context context, Collection<String> informerNames);

    /** The shortest time to live of the given informers, Long.MAX_VALUE when none. */
    long getTtlFromInformers(Map<String, InformerData> informers);

    /** Loads the named informers. */
    Map<String, InformerData> getInformers(Context context, Collection<String> informerNames);

    /** The named informers from the cache only. */
    Map<String, InformerData> getCachedInformers(Context context, Collection<String> informerNames);

    InformerIdsProvider getIdsProvider();

    void clearCache();

    long getCacheLastModified();
}

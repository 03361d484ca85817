/*
 * Gets informer data of type R from a subclass's readFromCache, stores fresh results in an
 * InformerCache, and falls back to the stored copy when readFromCache returns null. Requested
 * names are first narrowed to the ids the InformerIdsProvider knows. Subclasses turn R into a map
 * of InformerData with parseInformers and report each informer's TTL with getInformerTtl.
 * getTtlFromInformers returns the smallest TTL among the known informers, and loadFromCache drops
 * informers whose TTL has passed since the cache file was modified. loadFromCache, clearCache and
 * getCacheLastModified cast the cache to BaseInformerCache, so the factory must produce that type.
 */
package ru.yandex.searchlib.informers;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.IOException;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import ru.yandex.searchlib.cache.JsonCache;
import ru.yandex.searchlib.json.JsonAdapter;
import ru.yandex.searchlib.json.InformerDataJsonAdapterFactory;
import ru.yandex.searchlib.util.CollectionUtils;

public abstract class BaseInformersRetriever<R> implements InformersRetriever {
    @Nullable
    public InformerCache<R> informerCache;
    @Nullable
    public JsonCache jsonCache;
    public final InformerIdsProvider idsProvider;
    public final InformerDataJsonAdapterFactory<R> adapterFactory;
    public final TimeMachine timeMachine;

    public BaseInformersRetriever(InformerIdsProvider idsProvider,
                                  InformerDataJsonAdapterFactory<R> adapterFactory,
                                  JsonCache jsonCache,
                                  TimeMachine timeMachine,
                                  InformerCache.Factory<R> factory) {
        this.idsProvider = idsProvider;
        this.adapterFactory = adapterFactory;
        this.timeMachine = timeMachine;
        informerCache = factory.create(adapterFactory.getAdapter(), jsonCache);
        this.jsonCache = jsonCache;
    }

    @Override
    public final long getTtl(Context context, @NonNull Collection<String> informerNames) {
        final Set<String> ids = filterIds(informerNames, idsProvider);

        if (CollectionUtils.isEmpty(ids)) {
            // Having no known ids means no refresh deadline, which is signalled by Long.MAX_VALUE.
            return Long.MAX_VALUE;
        }

        R json = null;

        // Any Throwable from reading the cache is ignored, which leaves json null and the result
        // Long.MAX_VALUE.
        try {
            json = getInformerCache().get();
        } catch (Throwable e) {
            // ignored
        }

        Map<String, InformerData> informers = null;

        if (json != null) {
            informers = parseInformers(json, ids);
            // An empty parsed map becomes null, so getTtlFromInformers returns Long.MAX_VALUE.
            if (informers == null || informers.isEmpty()) {
                informers = null;
            }
        }

        return getTtlFromInformers(informers);
    }

    @Override
    public final long getTtlFromInformers(@Nullable Map<String, InformerData> informersMaybeWithTtl) {
        if (informersMaybeWithTtl == null) {
            return Long.MAX_VALUE;
        }

        // Ids are filtered again so that map entries for informers the provider does not list do
        // not affect the minimum.
        final Set<String> filteredIds = filterIds(informersMaybeWithTtl.keySet(), idsProvider);

        if (CollectionUtils.isEmpty(filteredIds)) {
            return Long.MAX_VALUE;
        }

        long ttl = Long.MAX_VALUE;

        TtlHelper ttlHelper = TtlHelper.obtain();

        try {
            for (String id : filteredIds) {
                InformerData informer = informersMaybeWithTtl.get(id);
                // Informers that do not implement TtlProvider are skipped. For example, TTLs of
                // 600000 and 300000 leave 300000 in the helper.
                if (informer instanceof TtlProvider) {
                    ttlHelper.ttl = Math.min(ttlHelper.ttl, ((TtlProvider) informer).getTtl());
                }
            }

            ttl = ttlHelper.ttl;
        } finally {
            // release runs in finally even if a getTtl call throws, and ttl has already been
            // copied out of the helper by then.
            ttlHelper.release();
        }

        return ttl == Long.MAX_VALUE ?
                Long.MAX_VALUE :
                ttl;
    }

    @Override
    public Map<String, InformerData> getInformers(Context context, @NonNull Collection<String> informerNames) {
        return loadInformers(context, informerNames, idsProvider, adapterFactory.getAdapter());
    }

    @Override
    public Map<String, InformerData> getCachedInformers(Context context, Collection<String> informerNames) {
        // Only the stored copy is read here, and readFromCache is never called.
        final Set<String> ids = filterIds(informerNames, idsProvider);
        return CollectionUtils.isEmpty(ids) ? null : loadFromCache(context, ids);
    }

    public final Set<String> filterIds(Collection<String> informNames, InformerIdsProvider idsProvider) {
        // An empty input gives null rather than an empty set. Callers check the result with
        // CollectionUtils.isEmpty.
        if (informNames.isEmpty()) {
            return null;
        } else {
            Set<String> ids = new HashSet<>(informNames);
            // retainAll works on a copy, so the caller's collection is left unchanged.
            ids.retainAll(idsProvider.getInformerIds());
            return ids;
        }
    }

    public final Map<String, InformerData> loadFromCache(Context context, final Set<String> ids) {
        R result = null;
        try {
            result = getInformerCache().get();
        } catch (Throwable e) {
            /*ignore*/
        }

        if (result == null) {
            return null;
        }

        Map<String, InformerData> informerMap = parseInformers(result, ids);

        if (CollectionUtils.isEmptyMap(informerMap)) {
            return null;
        }

        Set<String> allInformerIds = idsProvider.getInformerIds();
        Set<String> invalidInformerIds = null;
        // A zero time, from a missing file or a failed lookup, marks every known informer invalid.
        final long cacheLastModified = ((BaseInformerCache) getInformerCache()).getLastModified();
        if (cacheLastModified == 0) {
            invalidInformerIds = new HashSet<>(allInformerIds);
        } else {
            for (String informerId : allInformerIds) {
                // The TTL is asked for every id the provider knows, not only the requested ones.
                long ttl = getInformerTtl(context, result, informerId);
                ttl = ttl == Long.MAX_VALUE ?
                                Long.MAX_VALUE : ttl;

                // An informer expires once the current time passes its TTL plus the cache file
                // time. For example, with the file written at 1000 and a TTL of 500, it is invalid
                // from 1501 on. A TTL of Long.MAX_VALUE means no expiry and is never added, so
                // that sum cannot overflow.
                if (ttl != Long.MAX_VALUE && System.currentTimeMillis() > ttl + cacheLastModified) {
                    if (invalidInformerIds == null) {
                        invalidInformerIds = new HashSet<>(allInformerIds.size());
                    }
                    invalidInformerIds.add(informerId);
                }
            }
        }

        // The map is copied before removal so the one parseInformers returned is not changed. The
        // copy is made only when an invalid id is actually present in it.
        if (invalidInformerIds != null && !Collections.disjoint(invalidInformerIds, informerMap.keySet())) {
            informerMap = new HashMap<>(informerMap);
            informerMap.keySet().removeAll(invalidInformerIds);
        }

        // Null stands for nothing usable, including the case where every parsed informer expired.
        return informerMap.isEmpty() ? null : informerMap;
    }

    @Nullable
    public final Map<String, InformerData> loadInformers(Context context, Collection<String> informerNames, InformerIdsProvider informerIdsProvider, JsonAdapter<R> adapter) {

        final Set<String> ids = filterIds(informerNames, informerIdsProvider);

        if (CollectionUtils.isEmpty(ids)) {
            return null;
        }

        R result = readFromCache(ids, adapter);

        // A null result falls back to the stored copy with expiry applied. A non-null result
        // counts as fresh: it is stored, passed to onInformersLoaded, and parsed.
        if (result == null) {
            return loadFromCache(context, ids);
        } else {
            try {
                // A failed store is ignored, and the fresh result is still parsed and returned.
                getInformerCache().store(result);
            } catch (IOException e) {
                // ignored
            }
            onInformersLoaded(context, result);
            return parseInformers(result, ids);
        }
    }

    @Nullable
    public abstract R readFromCache(Collection<String> ids, JsonAdapter<R> adapter);

    // Hook for subclasses, does nothing by default
    public void onInformersLoaded(Context context, R result) {

    }

    /**
     * loadInformers returns this map directly, without the expiry filtering that loadFromCache
     * applies.
     */
    public abstract Map<String, InformerData> parseInformers(R result, Set<String> ids);

    /**
     * The value is added to the cache file time and compared with System.currentTimeMillis, so it
     * is in milliseconds. Long.MAX_VALUE means the informer never expires.
     */
    public abstract long getInformerTtl(Context context, R result, String informerName);

    @Override
    public InformerIdsProvider getIdsProvider() {
        return idsProvider;
    }

    @Override
    public final void clearCache() {
        ((BaseInformerCache) getInformerCache()).remove();
    }

    @Override
    public final long getCacheLastModified() {
        return ((BaseInformerCache) getInformerCache()).getLastModified();
    }

    @NonNull
    public InformerCache<R> getInformerCache() {
        return informerCache;
    }
}

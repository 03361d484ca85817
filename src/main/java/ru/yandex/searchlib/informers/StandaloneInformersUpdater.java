/*
 * Keeps informer data current. It collects the enabled informer ids from every retriever and
 * fetches data from the retrievers that serve them. It caches the latest value per id in lastData
 * and asks the scheduler for the next run. update decides whether to fetch now or only reschedule.
 * performUpdate does a forced fetch and reports progress through package-local broadcasts and
 * notification restarts. computeUpdateDelay turns the retrievers' TTLs into the next delay.
 * lastData is read and written only under lock, while the retrievers are called outside it.
 */
package ru.yandex.searchlib.informers;

import android.content.Context;
import android.content.Intent;

import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.TimeUnit;

import ru.yandex.searchlib.SearchLibInternalCommon;
import ru.yandex.searchlib.notification.NotificationConfig;
import ru.yandex.searchlib.notification.NotificationStarter;
import ru.yandex.searchlib.notification.NotificationStarterHelper;
import ru.yandex.searchlib.preferences.InformersDataPreferences;
import ru.yandex.searchlib.preferences.LocalPreferencesHelper;
import ru.yandex.searchlib.stat.MetricaLogger;
import ru.yandex.searchlib.util.CollectionUtils;
import ru.yandex.searchlib.util.NetworkUtil;
import ru.yandex.searchlib.util.Utils;

class StandaloneInformersUpdater extends BaseInformersUpdater {
    /**
     * Delay used when no TTL is known, either because there is no data or every retriever reported
     * Long.MAX_VALUE.
     */
    public static final long UPDATE_INTERVAL = TimeUnit.MINUTES.toMillis(15);
    /**
     * Lower bound for a computed delay, returned by getMinTtl. It is also the window after the
     * last update inside which update reschedules instead of requesting a fetch.
     */
    public static final long RETRY_INTERVAL = TimeUnit.MINUTES.toMillis(10);
    /**
     * Upper bound for a computed delay, and the delay used when no informer is enabled.
     */
    public static final long MAX_INTERVAL = TimeUnit.DAYS.toMillis(1);
    public static final long SHORT_TIMEOUT = TimeUnit.SECONDS.toMillis(30);
    public static final long MIN_INTERVAL = TimeUnit.SECONDS.toMillis(1);
    public static final long TICK_INTERVAL = TimeUnit.SECONDS.toMillis(1);

    /**
     * Guards lastData, which retrieveInformers writes and get and computeUpdateDelay read.
     */
    public final Object lock = new Object();
    public final LocalPreferencesHelper preferencesHelper;
    public final InformersConsumers consumers;
    public final InformersRetrieversProvider retrieversProvider;
    public final TimeMachine timeMachine;
    public final MetricaLogger metricaLogger;
    /**
     * Last value seen per requested id; an id whose latest fetch returned nothing is kept with a
     * null value.
     */
    public final HashMap<String, InformerData> lastData;
    public final ConcurrentLinkedQueue<Boolean> updateQueue = new ConcurrentLinkedQueue<>();
    public final NotificationConfig notificationConfig;

    public StandaloneInformersUpdater(final LocalPreferencesHelper preferencesHelper,
                                      final InformersConsumers consumers,
                                      final InformersRetrieversProvider retrieversProvider,
                                      final NotificationConfig notificationConfig,
                                      final MetricaLogger metricaLogger,
                                      final TimeMachine timeMachine) {
        this.preferencesHelper = preferencesHelper;
        this.consumers = consumers;
        this.retrieversProvider = retrieversProvider;
        this.notificationConfig = notificationConfig;
        this.metricaLogger = metricaLogger;
        this.timeMachine = timeMachine;
        lastData = new HashMap<>();
    }

    /**
     * Returns a copy of data keeping only enabled keys, or null when CollectionUtils.isEmptyMap
     * reports data empty. For example, {traffic, weather} with enabled {weather, trend} gives
     * {weather}. An entry with a null value survives when its key is enabled.
     */
    public static Map<String, InformerData> filterByIds(final Map<String, InformerData> data,
                                                        final Set<String> enabledInformerIds) {
        if (CollectionUtils.isEmptyMap(data)) {
            return null;
        } else {
            final HashMap<String, InformerData> result = new HashMap<>(data.size());
            // Copies first, so retainAll does not shrink the caller's map, which is often
            // lastData.
            result.putAll(data);
            result.keySet().retainAll(enabledInformerIds);
            return result;
        }
    }

    @Override
    public final void update(final Context context) {
        // May be null, because getEnabledInformerIds returns null when nothing is enabled.
        final Set<String> enabledIds = getEnabledInformerIds(consumers.informersSettings);

        if (CollectionUtils.isEmpty(enabledIds)) {
            // With nothing enabled, the updater only wakes again after a day.
            scheduleNextUpdate(context, false, MAX_INTERVAL);
        } else {
            final InformersDataPreferences preferences = getPreferences();
            // A missing flag counts as invalid, so a first run with connection type 1 takes the
            // reset branch.
            final boolean dataInvalid = preferences.sharedPreferences.getBoolean("yandex_bar_data_invalid", true);
            Map<String, InformerData> newData = null;

            // Data marked invalid: drop stored state instead of reading it
            if (dataInvalid && NetworkUtil.getConnectionType(context) == 1) {
                // Clears the flag, then wipes stored preferences and every retriever cache.
                // newData stays null, so every enabled id counts as missing below and nothing is
                // retrieved in this call.
                preferences.setDataInvalid(false);
                preferences.reset();
                for (InformersRetriever retriever : retrieversProvider.getRetrievers()) {
                    retriever.clearCache();
                }
            } else {
                newData = retrieveInformers(context, enabledIds);
            }

            final Set<String> missingIds;
            if (!enabledIds.isEmpty()) {
                if (CollectionUtils.isEmptyMap(newData)) {
                    missingIds = new HashSet<>(enabledIds);
                } else {
                    // An id counts as missing when its fetched value is absent or null.
                    missingIds = new HashSet<>(enabledIds.size());
                    for (final String id : enabledIds) {
                        if (newData.get(id) == null) {
                            missingIds.add(id);
                        }
                    }
                }
            } else {
                missingIds = null;
            }

            if (CollectionUtils.isEmpty(missingIds)) {
                // Every enabled id was fetched, so the next run is scheduled from the data TTLs,
                // unless the scheduler already holds a pending update.
                final long delay = computeUpdateDelay(context, newData);

                if (!InformerDataUpdateSchedulerProvider.getScheduler(context).isUpdateScheduled(context)) {
                    scheduleNextUpdate(context, false, delay);
                }
            } else {
                final Long lastUpdate = preferences.getLastUpdate();
                // A recent update is not repeated. For example, a last update 4 minutes ago plus
                // the 10-minute getMinTtl is still at or after now, so only a delayed run is
                // scheduled. An older or absent timestamp requests an immediate update instead.
                if (lastUpdate != null && lastUpdate + getMinTtl() >= System.currentTimeMillis()) {
                    final long delay = computeUpdateDelay(context, newData);
                    if (!InformerDataUpdateSchedulerProvider.getScheduler(context).isUpdateScheduled(context)) {
                        scheduleNextUpdate(context, false, delay);
                    }
                } else {
                    if (!CollectionUtils.isEmpty(missingIds)) {
                        InformerDataUpdateSchedulerProvider.getScheduler(context).requestUpdate(context, false);
                    }
                }
            }
        }
    }

    @Override
    public final void refreshRetrievers() {
        // The cast holds only when the provider is a LazyInformersRetrieversProvider, as
        // YandexInformersUpdaterFactory builds it; any other type throws ClassCastException.
        LazyInformersRetrieversProvider retrieversProvider = (LazyInformersRetrieversProvider) this.retrieversProvider;
        retrieversProvider.resetRetrievers();
        // Clears the cache of whatever retriever the provider holds after the reset, if any.
        InformersRetriever localRetriever = retrieversProvider.informersRetriever;
        if (localRetriever != null) {
            localRetriever.clearCache();
        }
    }

    @Override
    public final void scheduleUpdate(final Context context) {
        InformerDataUpdateSchedulerProvider.getScheduler(context).schedule(context);
    }

    @Override
    public final void forceUpdate(final Context context, boolean resetInvalid) {
        // A reset request goes through even when no informer is enabled; a plain request is
        // dropped in that case.
        if (resetInvalid || !CollectionUtils.isEmpty(getEnabledInformerIds(consumers.informersSettings))) {
            InformerDataUpdateSchedulerProvider.getScheduler(context).requestUpdate(context, resetInvalid);
        }
    }

    /**
     * Largest getCacheLastModified value over all retrievers, or 0 when there are none.
     * performUpdate compares it before and after a fetch to see whether any cache changed.
     */
    public final long getMaxRetrieverTtl(final Context context) {
        long result = 0;
        for (InformersRetriever retriever : retrieversProvider.getRetrievers()) {
            result = Math.max(result, retriever.getCacheLastModified());
        }
        return result;
    }

    public final long computeUpdateDelay(final Context context,
                                         final Map<String, InformerData> newData) {
        final Map<String, InformerData> data;
        // Picks under lock the data to take TTLs from. That is nothing if no ids are enabled,
        // lastData if nothing new arrived, or newData if nothing is cached. Otherwise, for each
        // id, it takes the new value and falls back to the cached one.
        synchronized (lock) {
            final Set<String> enabledIds = getEnabledInformerIds(consumers.informersSettings);
            final Map<String, InformerData> lastData = this.lastData;
            if (CollectionUtils.isEmpty(enabledIds)) {
                // If ids are not available now, do not bother to compute anything
                data = null;
            } else if (CollectionUtils.isEmptyMap(newData)) {
                data = filterByIds(lastData, enabledIds);
            } else if (CollectionUtils.isEmptyMap(lastData)) {
                data = filterByIds(newData, enabledIds);
            } else {
                // For enabled {traffic, weather} with new {traffic} and cached {weather}, the
                // merged map holds the new traffic and the cached weather; ids with neither are
                // left out.
                final Map<String, InformerData> tmpMap = new HashMap<>(enabledIds.size());
                for (String id : enabledIds) {
                    InformerData informerData = newData.get(id);
                    if (informerData == null) {
                        informerData = lastData.get(id);
                    }
                    if (informerData != null) {
                        tmpMap.put(id, informerData);
                    }
                }
                data = tmpMap;
            }
        }
        final Collection<InformersRetriever> retrievers = retrieversProvider.getRetrievers();

        final long updateDelay;

        if (!CollectionUtils.isEmptyMap(data)) {
            final long minTtl;
            // The pooled accumulator starts at Long.MAX_VALUE and is lowered by each retriever's
            // TTL; finally returns it to the pool even if a retriever throws.
            final TtlHelper helper = TtlHelper.obtain();
            try {
                for (final InformersRetriever retriever : retrievers) {
                    final long retrieverTtl = retriever.getTtlFromInformers(data);
                    helper.ttl = Math.min(helper.ttl, retrieverTtl);
                }
                minTtl = helper.ttl;
            } finally {
                helper.release();
            }

            if (minTtl == Long.MAX_VALUE) {
                updateDelay = UPDATE_INTERVAL;
            } else {
                // Clamps to the range of 10 minutes to 1 day. A TTL of 3 minutes gives 10 minutes,
                // 30 minutes stays 30 minutes, and 2 days gives 1 day.
                updateDelay = Math.min(Math.max(getMinTtl(), minTtl), MAX_INTERVAL);
            }
        } else {
            updateDelay = UPDATE_INTERVAL;
        }

        return updateDelay;
    }

    @Override
    public final Map<String, InformerData> get() {
        // Returns an empty map, never null, when nothing is enabled or nothing is cached.
        final Set<String> enabledIds = getEnabledInformerIds(consumers.informersSettings);
        if (CollectionUtils.isEmpty(enabledIds)) {
            return Collections.emptyMap();
        } else {
            final Map<String, InformerData> data;
            synchronized (lock) {
                data = filterByIds(lastData, enabledIds);
            }

            if (data != null) {
                return data;
            }
        }
        return Collections.emptyMap();
    }

    public final Map<String, InformerData> retrieveInformers(final Context context,
                                                             final Set<String> enabledIds) {

        Map<String, InformerData> newData = null;
        for (final InformersRetriever retriever : retrieversProvider.getRetrievers()) {
            // Only retrievers serving at least one enabled id are asked. When two return the same
            // id, the later one in retriever order wins.
            if (!Collections.disjoint(enabledIds, retriever.getIdsProvider().getInformerIds())) {
                final Map<String, InformerData> retrieverData = retriever.getInformers(context, enabledIds);
                if (!CollectionUtils.isEmptyMap(retrieverData)) {
                    if (newData == null) {
                        newData = new HashMap<>(enabledIds.size());
                    }
                    newData.putAll(retrieverData);
                }
            }
        }

        Map<String, InformerData> filteredData = null;
        if (!CollectionUtils.isEmptyMap(newData)) {
            // Drops ids that a retriever returned but that are not enabled; filteredData stays
            // null when none remain.
            for (final String id : enabledIds) {
                final InformerData informerData = newData.get(id);
                if (informerData != null) {
                    if (filteredData == null) {
                        filteredData = new HashMap<>(newData.size());
                    }
                    filteredData.put(id, informerData);
                }
            }
        }

        synchronized (lock) {
            // Every requested id is overwritten in lastData, with null when this fetch returned
            // nothing for it, so a value from an earlier fetch does not outlive a fetch that
            // returned nothing.
            for (String id : enabledIds) {
                InformerData informerData = filteredData != null ? filteredData.get(id) : null;
                lastData.put(id, informerData);
            }
        }

        return filteredData;
    }

    public final InformersDataPreferences getPreferences() {
        return preferencesHelper.getLocalPreferences().informersDataPreferences;
    }

    public final Set<String> getEnabledInformerIds(final InformersSettings settings) {
        final Set<String> informerIds;
        // Takes the union of all retriever ids in retriever order. The set is sized by the sum of
        // their counts, so an id shared by two retrievers is counted twice.
        final Collection<InformersRetriever> retrievers = retrieversProvider.getRetrievers();
        int capacity = 0;
        for (InformersRetriever retriever : retrievers) {
            capacity += retriever.getIdsProvider().getInformerIds().size();
        }
        if (capacity == 0) {
            informerIds = Collections.emptySet();
        } else {
            final Set<String> allIds = new LinkedHashSet<>(capacity);
            for (final InformersRetriever retriever : retrievers) {
                allIds.addAll(retriever.getIdsProvider().getInformerIds());
            }
            informerIds = allIds;
        }
        Set<String> result = null;
        // Returns null, not an empty set, when settings is null, no retriever declares ids, or
        // none is enabled. settings must be a CombinedInformersSettings, or the cast throws.
        if (settings != null && !CollectionUtils.isEmpty(informerIds)) {
            for (String id : informerIds) {
                if (((CombinedInformersSettings) settings).isInformerEnabled(id)) {
                    if (result == null) {
                        result = new HashSet<>(informerIds.size());
                    }
                    result.add(id);
                }
            }
        }
        return result;
    }

    // Result: 5 - no ids, 4 - nothing loaded, 1 - retrievers not updated, 0 - updated
    public final int performUpdate(final Context context,
                                   final Set<String> forceUpdatedIds) {
        Map<String, InformerData> newData = null;
        int result;
        if (CollectionUtils.isEmpty(forceUpdatedIds)) {
            result = 5;
        } else {
            final InformersDataPreferences prefs = getPreferences();

            // Both timestamps are stored before any fetch, so they are set even when the fetch
            // returns nothing.
            prefs.sharedPreferences.edit().putLong("yandex_bar_last_update", System.currentTimeMillis()).apply();
            prefs.sharedPreferences.edit().putLong("yandex_bar_last_update_not_null", System.currentTimeMillis()).apply();

            context.sendBroadcast(new Intent("ru.yandex.searchlib.informers.INFORMERS_UPDATE_STARTED").setPackage(context
                    .getPackageName()));
            // Snapshot of the newest cache modification time. It is compared with ttlAfter to tell
            // freshly loaded data (0) from data served unchanged (1).
            final long ttlBefore = getMaxRetrieverTtl(context);
            informerFetch:
            {
                if (CollectionUtils.isEmpty(forceUpdatedIds)) {
                    break informerFetch;
                }

                final Set<String> enabledIds = getEnabledInformerIds(consumers.informersSettings);
                if (CollectionUtils.isEmpty(enabledIds)) {
                    break informerFetch;
                }

                // A retriever is asked when it shares an id with forceUpdatedIds, but it is asked
                // for all of its enabled ids, not only the forced ones. For example, ids {traffic,
                // weather}, forced {traffic} and enabled {traffic, weather} request both.
                for (final InformersRetriever retriever : retrieversProvider.getRetrievers()) {
                    final Set<String> retrieverIds = retriever.getIdsProvider().getInformerIds();
                    if (retrieverIds.isEmpty()) {
                        continue;
                    }
                    if (Collections.disjoint(forceUpdatedIds, retrieverIds)) {
                        continue;
                    }

                    final Set<String> requestedIds = new HashSet<>(retrieverIds);
                    requestedIds.retainAll(enabledIds);
                    if (CollectionUtils.isEmpty(requestedIds)) {
                        continue;
                    }

                    final Map<String, InformerData> retrieverData = retriever.getInformers(context, requestedIds);
                    if (!CollectionUtils.isEmptyMap(retrieverData)) {
                        if (newData == null) {
                            newData = new HashMap<>(enabledIds.size());
                        }
                        newData.putAll(retrieverData);
                    }
                }
            }
            final long ttlAfter = getMaxRetrieverTtl(context);
            if (CollectionUtils.isEmptyMap(newData)) {
                result = 4;
            } else if (ttlBefore == ttlAfter) {
                result = 1;
            } else {
                result = 0;
            }
        }

        // Only a result of 0 clears the invalid flag.
        if (result == 0) {
            getPreferences().setDataInvalid(false);
        }

        final boolean fail;
        // Both branches restart the notification when it is enabled; they differ in the broadcast
        // sent and in fail.
        if (CollectionUtils.isEmptyMap(newData)) {
            if (SearchLibInternalCommon.getNotificationPreferences().isNotificationEnabled()) {
                NotificationStarterHelper.startNotification(context, NotificationStarter.Params.DEFAULT, false);
            }
            context.sendBroadcast(new Intent("ru.yandex.searchlib.informers.INFORMERS_UPDATE_CANCELLED")
                    .setPackage(context.getPackageName()));

            fail = true;
        } else {
            final long ttl = getMaxRetrieverTtl(context);

            final InformersDataPreferences prefs = getPreferences();
            // Stores the newest cache modification time, not the wall clock, as the last
            // successful update.
            prefs.sharedPreferences.edit().putLong("yandex_bar_last_successful_update", ttl).apply();

            if (SearchLibInternalCommon.getNotificationPreferences().isNotificationEnabled()) {
                NotificationStarterHelper.startNotification(context, NotificationStarter.Params.DEFAULT, false);
            }
            context.sendBroadcast(new Intent("ru.yandex.searchlib.informers.INFORMERS_UPDATED").setPackage(context.getPackageName
                    ()));
            fail = false;
        }

        Utils.runOnMainThread(new BaseInformersUpdater$1(this));

        // Fetches the forced ids again through retrieveInformers, so lastData holds their values
        // before the next delay is computed.
        if (!CollectionUtils.isEmpty(forceUpdatedIds)) {
            retrieveInformers(context, forceUpdatedIds);
        }
        // The next delay comes from newData merged with lastData by computeUpdateDelay.
        scheduleNextUpdate(context, fail, computeUpdateDelay(context, newData));

        return result;
    }

    public final void scheduleNextUpdate(final Context context,
                                         final boolean fail,
                                         final long delay) {
        // Hands the delay unchanged to the scheduler.
        InformerDataUpdateSchedulerProvider.getScheduler(context).scheduleDelayed(context, delay);
    }

    public final long getMinTtl() {
        return RETRY_INTERVAL;
    }
}

package ru.yandex.searchlib.informers;

import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import ru.yandex.searchlib.SearchLibInternalCommon;
import ru.yandex.searchlib.notification.NotificationStarter;
import ru.yandex.searchlib.notification.NotificationStarterHelper;

/**
 * Shared steps of the informer data providers: how long cached data lives and when the next
 * informers update runs.
 */
public final class InformerDataUpdateHelper {

    /**
     * The least time between two requests for new informers data.
     */
    // GUESS: one minute, so that several consumers updating at once ask the server only once.
    public static final long MIN_REQUEST_INTERVAL = TimeUnit.MINUTES.toMillis(1);

    /** The value of the hasData argument of scheduleUpdate when nothing is cached. */
    public static final boolean NO_DATA = false;

    /** Lifetime of a response that gives no ttl of its own. */
    // GUESS: the interval the update scheduler uses when no informer gave a ttl.
    private static final long DEFAULT_TTL = TimeUnit.HOURS.toMillis(1);

    private InformerDataUpdateHelper() {
    }

    /**
     * How long the data of a side informer lives after it was stored, in milliseconds: what its
     * provider says.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static <D extends InformerData> long getTtl(Context context, InformerProvider provider, D data) {
        return provider.getCacheTime(context, data);
    }

    /**
     * How long the combined weather/traffic/rates response lives after it was stored, in
     * milliseconds: the shortest ttl it gives (its "id2ttl" values are seconds), or an hour when
     * it gives none.
     */
    public static long getTtl(InformersDataResponse response) {
        final Ttl ttl = response != null ? response.getTtl() : null;
        if (ttl == null || ttl.asMap().isEmpty()) {
            return DEFAULT_TTL;
        }
        long min = Long.MAX_VALUE;
        for (Long seconds : ttl.asMap().values()) {
            if (seconds != null && seconds >= 0) {
                // GUESS: the server's ttls are seconds, like TrendResponse.getTtlSeconds.
                min = Math.min(min, TimeUnit.SECONDS.toMillis(seconds));
            }
        }
        return min == Long.MAX_VALUE ? DEFAULT_TTL : min;
    }

    /**
     * Whether anything cached can be shown: the combined response with any informer, the data of
     * a side informer, or trend queries.
     */
    @SuppressWarnings("rawtypes")
    public static boolean hasAnyData(Context context,
                                     InformersDataResponse dataResponse,
                                     Map<String, InformerProvider> providers,
                                     Collection<InformerData> sideInformersData,
                                     TrendResponse trendResponse) {
        if (dataResponse != null && (dataResponse.getWeatherInformer() != null
                || dataResponse.getTrafficInformer() != null
                || dataResponse.getRatesInformer() != null)) {
            return true;
        }
        if (sideInformersData != null && !sideInformersData.isEmpty()) {
            return true;
        }
        return trendResponse != null && trendResponse.getQueries() != null
                && !trendResponse.getQueries().isEmpty();
    }

    /**
     * Plans the next informers update. When every part is fresh (hasData) the next regular update
     * is planned; when a part is missing or expired an update is asked for now; when no part is
     * wanted nothing is planned.
     *
     * @param updateMain        whether the weather/traffic/rates response is to be updated
     * @param sideInformerNames the side informers of the caller
     * @param updateSide        whether the side informers are to be updated
     * @param updateTrend       whether the trend is to be updated
     * @param hasData           whether fresh data is shown now ({@link #NO_DATA} if not)
     */
    public static void scheduleUpdate(Context context,
                                      InformersSettings settings,
                                      boolean updateMain,
                                      Set<String> sideInformerNames,
                                      boolean updateSide,
                                      boolean updateTrend,
                                      boolean hasData) {
        if (!updateMain && !updateSide && !updateTrend) {
            return;
        }
        if (settings != null && !settings.isEnabled()) {
            return;
        }
        final InformerDataUpdateScheduler scheduler = InformerDataUpdateSchedulerProvider.getScheduler(context);
        if (hasData) {
            scheduler.schedule(context);
        } else {
            scheduler.requestUpdate(context, false);
        }
    }

    /** How long a failed informers update waits before it is tried again. */
    // GUESS: a quarter of an hour, well above MIN_REQUEST_INTERVAL and below the default ttl.
    private static final long RETRY_DELAY = TimeUnit.MINUTES.toMillis(15);

    /**
     * The data one informers update brought: the combined weather/traffic/rates response, the
     * side informers' data and the trend, each null when it was not fetched.
     */
    public static final class UpdateResult {
        public final InformersDataResponse mainInformersData;
        public final List<InformerData> sideInformersData;
        public final TrendResponse trendResponse;
        /** Whether any of them can be shown (see hasAnyData). */
        public final boolean hasData;

        UpdateResult(InformersDataResponse mainInformersData, List<InformerData> sideInformersData,
                     TrendResponse trendResponse, boolean hasData) {
            this.mainInformersData = mainInformersData;
            this.sideInformersData = sideInformersData;
            this.trendResponse = trendResponse;
            this.hasData = hasData;
        }
    }

    /**
     * Nothing could be fetched: the update is tried again after a while.
     */
    public static void onUpdateFailed(Context context) {
        InformerDataUpdateSchedulerProvider.getScheduler(context).scheduleDelayed(context, RETRY_DELAY);
    }

    /**
     * Something was fetched: the next regular update is planned.
     */
    public static void onUpdateSucceeded(Context context) {
        InformerDataUpdateSchedulerProvider.getScheduler(context).schedule(context);
    }

    /** Puts together what one update brought. */
    @SuppressWarnings("rawtypes")
    public static UpdateResult createUpdateResult(Context context,
                                                  InformersDataResponse mainInformersData,
                                                  Map<String, InformerProvider> providers,
                                                  List<InformerData> sideInformersData,
                                                  TrendResponse trendResponse) {
        return new UpdateResult(mainInformersData, sideInformersData, trendResponse,
                hasAnyData(context, mainInformersData, providers, sideInformersData, trendResponse));
    }

    /**
     * Tells the application's own receivers that an update ended: INFORMERS_UPDATED when it
     * brought data, INFORMERS_UPDATE_CANCELLED when not (the same broadcasts the informers updater
     * sends), with the requested main and side informer ids. When restartNotification is set and
     * the bar is on, the bar is drawn again with what is now cached.
     */
    public static void notifyUpdateFinished(Context context, List<String> mainInformerIds,
                                            List<String> sideInformerIds, boolean restartNotification,
                                            UpdateResult result) {
        if (restartNotification && SearchLibInternalCommon.getNotificationPreferences().isNotificationEnabled()) {
            NotificationStarterHelper.startNotification(context, NotificationStarter.Params.DEFAULT, false);
        }
        final String action = result != null && result.hasData
                ? "ru.yandex.searchlib.informers.INFORMERS_UPDATED"
                : "ru.yandex.searchlib.informers.INFORMERS_UPDATE_CANCELLED";
        final Intent intent = new Intent(action).setPackage(context.getPackageName());
        // GUESS: the extras' names; nothing in the tree reads them yet.
        if (mainInformerIds != null) {
            intent.putStringArrayListExtra("main_informers", new ArrayList<>(mainInformerIds));
        }
        if (sideInformerIds != null) {
            intent.putStringArrayListExtra("side_informers", new ArrayList<>(sideInformerIds));
        }
        context.sendBroadcast(intent);
    }
}

package ru.yandex.searchlib.informers;

import android.content.Context;

import java.util.Collection;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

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
}

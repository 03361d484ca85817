/*
 * Loads informer data from a JSON cache and decides whether fresh data has to be requested. update
 * reads the shared traffic, rates and weather response, each side informer's own cache entry and
 * the cached trend response, and works out which of them are stale. It then asks
 * InformerDataUpdateHelper to schedule a refresh, throttled by the last request time. The getters
 * return whatever update last loaded and are null until update has run. When a cache reset is
 * pending and the device is on Wi-Fi, the cache entry is deleted instead of read.
 */
package ru.yandex.searchlib.informers;

import android.content.Context;
import android.net.ConnectivityManager;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import ru.yandex.searchlib.TrendConfig;
import ru.yandex.searchlib.cache.JsonCache;
import ru.yandex.searchlib.json.StandaloneJsonAdapterFactory;
import ru.yandex.searchlib.preferences.InformersDataPreferences;
import ru.yandex.searchlib.util.Log;
import ru.yandex.searchlib.util.NetworkUtil;

class StandaloneInformerDataProvider implements InformerDataProvider
{
    private static final String LOG_TAG = "[SL:StandaloneInformerDataProvider]";

    private final Context context;
    private final TrendConfig config;
    private final TrendRetriever retriever;
    private final InformersConsumers consumers;
    private final InformersDataPreferences preferences;
    private final JsonCache cache;
    private final StandaloneJsonAdapterFactory jsonAdapterFactory;

    private final Map<String, InformerProvider> providers;
    /**
     * Starts with a null value for every provider key. update overwrites it with each provider's
     * loaded data, keyed by getName().
     */
    private final Map<String, InformerData> informerData;

    /**
     * Written only by update. These fields keep their previous values when the shared response
     * cannot be loaded.
     */
    private TrafficInformerData trafficData = null;
    private WeatherInformerData weatherData = null;
    private RatesInformerData ratesData = null;

    private TrendResponse trendResponse = null;

    StandaloneInformerDataProvider(Context context,
                                   Map<String, InformerProvider> informerProviders,
                                   TrendConfig trendConfig,
                                   TrendRetriever trendRetriever,
                                   InformersConsumers informersConsumers,
                                   InformersDataPreferences dataPreferences,
                                   JsonCache jsonCache,
                                   StandaloneJsonAdapterFactory adapterFactory)
    {
        this.context = context.getApplicationContext();
        config = trendConfig;
        retriever = trendRetriever;
        consumers = informersConsumers;
        preferences = dataPreferences;
        cache = jsonCache;
        jsonAdapterFactory = adapterFactory;

        providers = informerProviders;

        informerData = new HashMap<>(providers.size());

        //noinspection Convert2streamapi
        for (String key: providers.keySet())
        {
            informerData.put(key, null);
        }
    }

    /**
     * For a provider named "weather" the key is "ru.yandex.searchlib.bar.informers.weather.v3".
     */
    static String informerCacheKey(String providerName)
    {
        return "ru.yandex.searchlib.bar.informers." + providerName + ".v3";
    }

    /**
     * If a reset is pending and the device is on Wi-Fi, the flag is cleared, the entry is removed
     * and null is returned, so update marks the side informers stale. Otherwise the entry is read
     * with this provider's adapter, and read errors are logged and also give null. The flag is
     * shared with loadResponse, so once either method has cleared it, the other reads normally.
     */
    private InformerData loadInformerData(InformerProvider informerProvider)
    {
        String cacheKey = informerCacheKey(informerProvider.getName());
        InformerData data = null;

        if (preferences.needsCacheReset() && NetworkUtil.getNetworkType(context) == ConnectivityManager.TYPE_WIFI)
        {
            preferences.setNeedsCacheReset(false);
            try {
                cache.remove(cacheKey);
            }
            catch (IOException e) {
                Log.e(LOG_TAG, "", e);
            }
            preferences.onCacheReset();
        }
        else try {
            data = cache.get(cacheKey, jsonAdapterFactory.getInformerDataAdapter(informerProvider));
        } catch (IOException e) {
            Log.e(LOG_TAG, "", e);
        }

        return data;
    }

    private void requestUpdate(InformersSettings settings,
                               boolean responseStale,
                               boolean informersStale,
                               boolean trendStale)
    {
        // Does nothing unless at least one of the three parts is stale. The final false goes to
        // scheduleUpdate unchanged.
        if (responseStale || informersStale || trendStale)
        {
            Log.d(LOG_TAG, context.getPackageName() + " will request new data for informers!");
            InformerDataUpdateHelper.scheduleUpdate(context, settings,
                    responseStale, providers.keySet(),
                    informersStale,
                    trendStale,
                    false);
        }
    }

    /**
     * Stale once now is strictly past the last write time plus the TTL for this provider and data.
     * For example, a write at 1,000,000 ms with a TTL of 600,000 ms is stale from 1,600,001 ms.
     */
    private <D extends InformerData> boolean isInformerDataStale(InformerProvider provider, D data)
    {
        long lastUpdate = cache.getLastUpdateTime(informerCacheKey(provider.getName()));
        long ttl = InformerDataUpdateHelper.getTtl(context, provider, data);

        return System.currentTimeMillis() > lastUpdate + ttl;
    }

    private boolean isResponseStale(InformersDataResponse response)
    {
        long lastUpdate = cache.getLastUpdateTime("ru.yandex.searchlib.bar.informers.v3");
        long ttl = InformerDataUpdateHelper.getTtl(response);

        return System.currentTimeMillis() > lastUpdate + ttl;
    }

    /**
     * An informer that settings enable but the response lacks makes the response incomplete.
     * Enabling an informer therefore forces a refresh even while the cached response is within its
     * TTL.
     */
    private boolean isResponseIncomplete(InformersSettings settings, InformersDataResponse response)
    {
        boolean trafficStale = response.getTrafficInformer() == null && settings.isTrafficInformerEnabled();
        boolean ratesStale = response.getRatesInformer() == null && settings.isRatesInformerEnabled();
        boolean weatherStale = response.getWeatherInformer() == null && settings.isWeatherInformerEnabled();

        return trafficStale || ratesStale || weatherStale;
    }

    /**
     * Uses the same Wi-Fi-only reset rule as loadInformerData, applied to the shared response key.
     */
    private InformersDataResponse loadResponse()
    {
        InformersDataResponse dataResponse = null;

        if (preferences.needsCacheReset() && NetworkUtil.getNetworkType(context) == ConnectivityManager.TYPE_WIFI)
        {
            preferences.setNeedsCacheReset(false);

            try {
                cache.remove("ru.yandex.searchlib.bar.informers.v3");
            } catch (IOException e) {
                Log.e(LOG_TAG, "", e);
            }

            preferences.onCacheReset();
        }
        else try {
            dataResponse = cache.get("ru.yandex.searchlib.bar.informers.v3", jsonAdapterFactory.getInformersDataResponseAdapter());
        } catch (IOException e) {
            Log.e(LOG_TAG, "", e);
        }

        return dataResponse;
    }

    @Override
    public TrendResponse getTrendResponse()
    {
        return trendResponse;
    }

    @Override
    public void update()
    {
        InformersSettings settings = consumers.getSettings();

        boolean anyInformerEnabled = settings.isTrafficInformerEnabled() ||
                settings.isRatesInformerEnabled() ||
                settings.isWeatherInformerEnabled();

        // The loop breaks at the first provider that is enabled and also turned on in settings, so
        // the flag ends true only if such a provider exists. With no providers it stays false.
        boolean anySideInformerEnabled = false;
        for (InformerProvider provider: providers.values()) {
            if (provider.isEnabled() && settings.isSideInformerEnabled(provider.getName())) {
                anySideInformerEnabled = true;
            } else {
                anySideInformerEnabled = false;
            }

            if (anySideInformerEnabled) {
                break;
            }
        }
        // Trends count only when the config enables them and the retriever reports a network.
        boolean anyTrendRequestEnabled =
                config.isTrendEnabled() && retriever.hasNetwork();

        if (anyInformerEnabled || anySideInformerEnabled || anyTrendRequestEnabled)
        {
            boolean responseStale = false;
            boolean informersStale = false;
            boolean trendStale = false;

            InformersDataResponse dataResponse = null;

            if (anyInformerEnabled)
            {
                dataResponse = loadResponse();

                if (dataResponse != null)
                {
                    TrafficInformer trafficInformer = dataResponse.getTrafficInformer();
                    trafficData = trafficInformer != null ? new TrafficInformerDataImpl(trafficInformer) : null;

                    RatesInformer ratesInformer = dataResponse.getRatesInformer();
                    ratesData = ratesInformer != null ? new RatesInformerDataImpl(ratesInformer) : null;

                    WeatherInformer weatherInformer = dataResponse.getWeatherInformer();
                    weatherData = weatherInformer != null ? new WeatherInformerDataImpl(weatherInformer) : null;

                    // A response is stale when its TTL has passed or when an enabled informer is
                    // missing from it.
                    responseStale = isResponseStale(dataResponse) || isResponseIncomplete(settings, dataResponse);
                }
                else
                {
                    // With no cached response, the three data fields keep whatever an earlier
                    // update stored.
                    responseStale = true;
                }
            }

            Collection<InformerData> informerDataCollection = new ArrayList<>(providers.size());

            // Once any side informer is enabled, every provider's data is loaded, including
            // providers that are not enabled themselves. After informersStale becomes true, the
            // short-circuit skips isInformerDataStale for later providers, but their data is still
            // loaded and stored. Null data is stored in the map but left out of the collection.
            if (anySideInformerEnabled) {
                for (InformerProvider provider: providers.values())
                {
                    InformerData informerData = loadInformerData(provider);
                    this.informerData.put(provider.getName(), informerData);
                    if (informerData != null) {
                        informerDataCollection.add(informerData);
                    }
                    informersStale = informersStale || informerData == null || isInformerDataStale(provider, informerData);
                }
            }

            if (anyTrendRequestEnabled)
            {
                trendResponse = retriever.loadFromCache();

                if (trendResponse == null)
                {
                    trendStale = true;
                }
                else
                {
                    // The trend also counts as stale whenever the response or the side informers
                    // are, so a single request refreshes everything together.
                    trendStale = responseStale ||
                            informersStale ||
                            retriever.isExpired(trendResponse);
                }
            }
            else
            {
                // Disabling trends clears the field, so getTrendResponse returns null afterwards.
                trendResponse = null;
            }

            if (responseStale || informersStale || trendStale)
            {
                Long lastRequest = preferences.getLastRequestTime();

                // A request is scheduled only if none has been recorded or more than
                // MIN_REQUEST_INTERVAL has passed since the last one. Otherwise nothing is
                // scheduled on this call, and the next update call checks again.
                if (lastRequest == null || (lastRequest + InformerDataUpdateHelper.MIN_REQUEST_INTERVAL < System.currentTimeMillis()))
                {
                    Log.d(LOG_TAG, context.getPackageName() + " request new data for informers!");
                    requestUpdate(settings, responseStale, informersStale, trendStale);
                }
            }
            else
            {
                Log.d(LOG_TAG, "All is up to date");
                // When everything is fresh, it schedules with true for all three parts, and the
                // last argument is hasAnyData's verdict on the loaded response, side data and
                // trend.
                InformerDataUpdateHelper.scheduleUpdate(context, settings,
                        true, providers.keySet(),
                        true,
                        true,
                        InformerDataUpdateHelper.hasAnyData(context, dataResponse, providers, informerDataCollection, trendResponse));
            }
        } else {
            // With nothing enabled, it schedules with every flag false and NO_DATA.
            InformerDataUpdateHelper.scheduleUpdate(context, settings,
                    false, providers.keySet(),
                    false,
                    false,
                    InformerDataUpdateHelper.NO_DATA);
        }
    }

    @Override
    public RatesInformerData getRatesData()
    {
        return ratesData;
    }

    @Override
    public TrafficInformerData getTrafficData()
    {
        return trafficData;
    }

    @Override
    public WeatherInformerData getData()
    {
        return weatherData;
    }
}

/*
 * Refreshes informer data, caches it and reports the outcome. updateInformers fetches main
 * informers in one combined request through requestInformers, side informers one by one through
 * their own InformerProvider in retrieveInformerData, and trends through the TrendRetriever; each
 * informer result that arrives is written to the shared informer cache. The update counts as
 * failed only when all three results are null, otherwise the last-update time is stored. Network
 * and parse failures inside each step are logged and turned into null, so such a failure in one
 * part does not stop the others.
 */
package ru.yandex.searchlib.informers;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import ru.yandex.searchlib.IdsProvider;
import ru.yandex.searchlib.SearchLibInternal;
import ru.yandex.searchlib.SearchLibInternalCommon;
import ru.yandex.searchlib.json.StandaloneJsonAdapterFactory;
import ru.yandex.searchlib.network.BlobLoader;
import ru.yandex.searchlib.network.HttpRequestExecutor;
import ru.yandex.searchlib.network.NetworkExecutorProvider;
import ru.yandex.searchlib.network.Parser;
import ru.yandex.searchlib.preferences.LocalPreferencesHelper;
import ru.yandex.searchlib.search.LocationUtils;
import ru.yandex.searchlib.util.Log;

public class InformerDataUpdater {

    private static final String TAG = "[SL:InformerDataUpdater]";

    private final InformersSource informersSource;
    private final StandaloneJsonAdapterFactory jsonAdapterFactory;
    private final Map<String, InformerProvider> informerProviders;
    private final IdsProvider idsProvider;
    private final LocationUtils locationUtils;
    private final NetworkExecutorProvider networkExecutorProvider;
    private final TrendRetriever trendRetriever;
    private final LocalPreferencesHelper preferencesHelper;

    public InformerDataUpdater(InformersSource informersSource,
                               StandaloneJsonAdapterFactory jsonAdapterFactory,
                               Map<String, InformerProvider> informerProviders,
                               IdsProvider idsProvider,
                               LocationUtils locationUtils,
                               NetworkExecutorProvider networkExecutorProvider,
                               TrendRetriever trendRetriever,
                               LocalPreferencesHelper preferencesHelper) {
        this.informersSource = informersSource;
        this.jsonAdapterFactory = jsonAdapterFactory;
        this.informerProviders = informerProviders;
        this.idsProvider = idsProvider;
        this.locationUtils = locationUtils;
        this.networkExecutorProvider = networkExecutorProvider;
        this.trendRetriever = trendRetriever;
        this.preferencesHelper = preferencesHelper;
    }

    /**
     * Retrieve and store data for informers
     * @param context context
     * @param mainInformerIds informer ids to retrieve
     */
    public void updateInformers(final Context context, final List<String> mainInformerIds,
                                final List<String> sideInformerIds, final boolean notify) {
        // Stays null when no main ids are given or the request fails; a null list and an empty
        // list are treated alike.
        InformersDataResponse mainInformersDataResponse = null;
        if (mainInformerIds != null && !mainInformerIds.isEmpty()) {
            Log.debug(TAG, "Update main informers: [" + TextUtils.join(", ", mainInformerIds) + "]");
            mainInformersDataResponse = requestInformers(context, mainInformerIds);
        } else {
            Log.debug(TAG, "No main informers to update is specified");
        }

        List<InformerData> sideInformersDataResponse = null;
        if (sideInformerIds != null && !sideInformerIds.isEmpty()) {
            Log.debug(TAG, "Update side informers: [" + TextUtils.join(", ", sideInformerIds) + "]");
            // Sized for the best case; ids without a provider or whose retrieval failed are left
            // out.
            sideInformersDataResponse = new ArrayList<>(sideInformerIds.size());

            for (final String informerId : sideInformerIds) {
                final InformerData informerData = retrieveInformerData(informerId);
                if (informerData != null) {
                    sideInformersDataResponse.add(informerData);
                }
            }

            // An empty list is turned into null so that a run where every side informer failed
            // counts as no data in the success check below.
            if (sideInformersDataResponse.isEmpty()) {
                sideInformersDataResponse = null;
            }
        } else {
            Log.debug(TAG, "No side informers to update is specified");
        }

        TrendResponse trendResponse = null;
        // Trends are fetched only when enabled in config, the retriever reports network, and this
        // app's package is the one that owns the bar; in any other case trendResponse stays null.
        boolean canShowTrends = SearchLibInternalCommon.getTrendConfig().isTrendEnabled()
                && trendRetriever.hasNetwork();
        if (canShowTrends) {
            try {
                final String ourPackageName = context.getPackageName();
                final String clientPackageName = SearchLibInternalCommon.getBarOwnerResolver().getBarOwnerPackageName();
                if (ourPackageName.equals(clientPackageName)) {
                    trendResponse = trendRetriever.fetch();
                }
            } catch (InterruptedException e) {
                Log.verbose(TAG, "Can't check if our application shows bar. We will not update trends.");
            }
        }

        // Example: the main request failed, the side list gave one item and trends are disabled;
        // the side list is non-null, so this counts as success and the time is stored.
        if (mainInformersDataResponse == null && sideInformersDataResponse == null && trendResponse == null) {
            InformerDataUpdateHelper.onUpdateFailed(context);
        } else {
            // Stored only on success, so the value marks the last run that produced some data.
            preferencesHelper.getLocalPreferences().getInformersUpdateSettings()
                    .setLastUpdateTime(System.currentTimeMillis());
            InformerDataUpdateHelper.onUpdateSucceeded(context);
        }

        // Runs on both paths, passing the original id lists and notify flag with a result built
        // from whatever arrived, nulls included.
        InformerDataUpdateHelper.notifyUpdateFinished(context, mainInformerIds, sideInformerIds, notify,
                InformerDataUpdateHelper.createUpdateResult(
                        context, mainInformersDataResponse, informerProviders,
                        sideInformersDataResponse, trendResponse));
    }

    /**
     * Only weather details are collected; rates and traffic informers add none.
     */
    private static List<String> collectLogoUrls(InformersDataResponse response) {
        List<String> urls = new ArrayList<>();
        final WeatherInformer weatherInformer = response.getWeatherInformer();
        if (weatherInformer != null && !weatherInformer.getDetails().isEmpty()) {
            urls.addAll(weatherInformer.getDetails());
        }
        return urls;
    }

    private static void preloadBlobs(final Context context, final InformersDataResponse response) {
        List<String> urls = collectLogoUrls(response);
        for (final String url : urls) {
            BlobLoader.load(context, Uri.parse(url), BlobLoader.Transformer.DEFAULT,
                    BlobLoader.Consumer.PRELOAD);
        }
    }

    /**
     * Retrieve informers and store result to cache
     *
     * @param context context whose package name is logged and which is used to preload logos
     * @param informerIds informer ids to retrieve
     * @return informers data object or null in case of failure
     */
    private InformersDataResponse requestInformers(Context context, List<String> informerIds) {
        // Taken from the global SearchLibInternalCommon provider; the networkExecutorProvider
        // field is used only for side informer retrievers.
        final HttpRequestExecutor<InformersDataResponse> requestExecutor =
                SearchLibInternalCommon.getNetworkExecutorProvider().getExecutorFactory().createRequestExecutor();

        InformersRequest.Builder requestBuilder = new InformersRequest.Builder(informersSource,
                jsonAdapterFactory);

        // Duplicate ids collapse in the builder's set; the caller passes only non-empty lists, so
        // build does not throw.
        for (final String informerId : informerIds) {
            requestBuilder.addInformerId(informerId);
        }

        try {
            InformersDataResponse informersDataResponse = requestExecutor.execute(
                    requestBuilder.build());

            // using global cache id
            final String cacheId = "ru.yandex.searchlib.bar.informers.v3";
            // Cache errors are caught separately so a response that did arrive is still returned
            // even if storing or preloading fails.
            try {
                // All main informers share one fixed cache id, so each successful request replaces
                // the whole previous response.
                SearchLibInternal.getInformerCache().put(cacheId, informersDataResponse,
                        jsonAdapterFactory.getInformersDataResponseAdapter());
                Log.debug(TAG, context.getPackageName() + "updateInformers: stored " + cacheId);
                // Preloading runs only after a successful store; an exception from the cache skips
                // it.
                preloadBlobs(context, informersDataResponse);
            } catch (RuntimeException e) {
                Log.error(TAG, "Failed to store informers response to cache", e);
            }
            return informersDataResponse;
        } catch (InterruptedException | InterruptedIOException e) {
            Log.error(TAG, "Interrupted", e);
            // Restores the interrupt flag for the calling thread; the method then returns null
            // like the other failures.
            Thread.currentThread().interrupt();
        } catch (IOException e) {
            Log.error(TAG, "No network: ", e);
        } catch (HttpRequestExecutor.BadResponseCodeException e) {
            Log.error(TAG, "Bad response code", e);
        } catch (Parser.IncorrectResponseException e) {
            Log.error(TAG, "Error while parsing response", e);
        }

        return null;
    }

    private InformerData retrieveInformerData(final String informerId) {
        // A side id with no registered provider is skipped with no log and no cache change.
        final InformerProvider<? extends InformerData> informerProvider =
                informerProviders.get(informerId);
        if (informerProvider == null) {
            return null;
        }

        final InformerDataRetriever<? extends InformerData> dataRetriever =
                informerProvider.createRetriever(idsProvider, locationUtils,
                networkExecutorProvider);
        // A provider may decline to create a retriever, which also yields null with no cache
        // change.
        if (dataRetriever == null) {
            return null;
        }

        try {
            final InformerData informerData = dataRetriever.retrieve();
            // The key comes from the provider's name, not from informerId, so ids whose providers
            // share a name share one cache entry.
            final String cacheId = StandaloneInformerDataProvider.informerCacheKey(
                    informerProvider.getName());
            if (informerData != null) {
                try {
                    //noinspection unchecked
                    SearchLibInternal.getInformerCache().put(cacheId, informerData,
                            jsonAdapterFactory.getInformerDataAdapter(informerProvider));
                    Log.debug(TAG, informerId + " informer data stored to cache id " + cacheId);
                } catch (RuntimeException e) {
                    Log.error(TAG, "Failed to store " + informerId + " informer data to cache", e);
                }
            } else {
                // A null result removes the cached entry, so readers of the cache do not keep
                // getting older data for this informer.
                try {
                    SearchLibInternal.getInformerCache().remove(cacheId);
                    Log.debug(TAG, informerId + " informer data deleted from cache id "
                            + cacheId);
                } catch (RuntimeException e) {
                    Log.error(TAG, "Failed to delete " + informerId + " informer data from cache",
                            e);
                }
            }
            // Returned even when caching failed; null here means the retriever produced no data.
            return informerData;
        } catch (InterruptedException | InterruptedIOException e) {
            Log.error(TAG, "Interrupted", e);
            Thread.currentThread().interrupt();
        } catch (IOException e) {
            Log.error(TAG, "No network: ", e);
        } catch (HttpRequestExecutor.BadResponseCodeException e) {
            Log.error(TAG, "Bad response code", e);
        } catch (Parser.IncorrectResponseException e) {
            Log.error(TAG, "Error while parsing response", e);
        }

        return null;
    }
}

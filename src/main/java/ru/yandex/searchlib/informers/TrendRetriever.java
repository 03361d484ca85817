/*
 * Fetches trend data over the network, saves it to a JSON cache and keeps the last result in
 * memory. After each successful fetch it notifies registered listeners on the UI thread. fetch
 * runs the request on the calling thread and lets only one load run at a time; a concurrent call
 * returns null instead of waiting. loadFromCache reads the in-memory copy first and falls back to
 * the persistent cache. isExpired compares the cache's modification time with a one-hour TTL
 * passed through the shared TTL adjuster. fetch and loadFromCache both depend on isEnabled, which
 * requires network availability and the trend flag in the config.
 */
package ru.yandex.searchlib.informers;

import android.content.Context;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import ru.yandex.searchlib.SearchLibInternalCommon;
import ru.yandex.searchlib.TrendConfig;
import ru.yandex.searchlib.cache.JsonCache;
import ru.yandex.searchlib.common.R;
import ru.yandex.searchlib.json.JsonAdapter;
import ru.yandex.searchlib.json.JsonAdapterFactory;
import ru.yandex.searchlib.network.HttpRequestExecutor;
import ru.yandex.searchlib.network.NetworkExecutorProvider;
import ru.yandex.searchlib.network.Parser;
import ru.yandex.searchlib.util.Log;
import ru.yandex.searchlib.util.Utils;

public class TrendRetriever {
    private static final String CACHE_NAME = "ru.yandex.searchlib.bar.informers.trend.v2";
    private static final String TAG = "SearchLib:TrendRetriever";
    private static final long cacheTtlMillis = TimeUnit.HOURS.toMillis(1);
    private final NetworkExecutorProvider executorProvider;
    private final Context context;
    private final JsonCache cache;
    private final JsonAdapter<TrendResponse> adapter;
    /**
     * Insertion-ordered, so listeners are called in the order they were added; adding the same
     * listener twice registers it once.
     */
    private final Set<TrendListener> listeners = new LinkedHashSet<>(0);
    /**
     * Guards fetch against overlapping loads: set under the lock and cleared in finally.
     */
    private volatile boolean loadInProgress = false;
    /**
     * In-memory copy of the last fetched or loaded response; null until one of those happens, and
     * again after clearCache.
     */
    private volatile TrendResponse cachedResponse;
    private final TrendConfig config;

    public TrendRetriever(Context context, JsonCache cache, JsonAdapterFactory adapterFactory, TrendConfig config,
                          NetworkExecutorProvider executorProvider) {
        this.context = context;
        this.cache = cache;
        adapter = adapterFactory.getTrendResponseAdapter();
        this.config = config;
        this.executorProvider = executorProvider;
    }

    /**
     * Returns the fixed one-hour value; the response argument is not consulted.
     */
    public static long getCacheTtl(TrendResponse response) {
        return cacheTtlMillis;
    }

    private boolean isEnabled() {
        return hasNetwork() && config.isTrendEnabled();
    }

    public TrendResponse fetch() {
        // When offline or disabled, returns null without touching the cache or the in-progress
        // flag.
        if(!isEnabled()) {
            return null;
        }

        // Checking and setting the flag under one lock stops two threads from both starting a
        // load. The reset in finally runs without the lock and is made visible to other threads by
        // the volatile field.
        synchronized (this) {
            if (loadInProgress) {
                return null;
            }
            loadInProgress = true;
        }

        try {

            String url = context.getString(R.string.searchlib_trends_url);

            TrendRequest request = new TrendRequest(context, url, adapter, config, SearchLibInternalCommon.getIdsProvider(), SearchLibInternalCommon.getLocationProvider());
            final TrendResponse response = executorProvider.getRequestExecutorFactory().create().execute(request);

            // The response is saved before the in-memory copy is updated and listeners are
            // notified, so what listeners receive is already persisted.
            cache.save(CACHE_NAME, response, adapter);
            cachedResponse = response;

            // Listeners run later on the UI thread, so they may be called after fetch has already
            // returned.
            Utils.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    notifyListeners(response);
                }
            });

            return response;
        } catch (InterruptedException | InterruptedIOException e) {
            Log.e(TAG, "Interrupted", e);
            // Restores the interrupt status cleared by catching the exception, so code further up
            // the stack can still see it.
            Thread.currentThread().interrupt();
            return null;
        } catch (IOException e) {
            Log.e(TAG, "No network: ", e);
            return null;
        } catch (HttpRequestExecutor.BadResponseCodeException e) {
            Log.e(TAG, "Bad response code", e);
            return null;
        } catch (Parser.IncorrectResponseException e) {
            Log.e(TAG, "Error while parsing response", e);
            return null;
        } finally {
            // Runs on every exit, including failures, so a failed load does not block later
            // fetches.
            loadInProgress = false;
        }
    }

    void notifyListeners(TrendResponse response) {
        for (TrendListener listener : listeners) {
            listener.onResponse(response);
        }
    }

    public void addListener(TrendListener listener) {
        listeners.add(listener);
    }

    public boolean hasNetwork() {
        return Utils.isNetworkAvailable(context);
    }

    /**
     * Example: with an unadjusted TTL of 3600000 ms and a cache last modified at time T, the
     * response counts as expired once the current time passes T + 3600000.
     */
    public boolean isExpired(TrendResponse response) {
        long ttl = SearchLibInternalCommon.getTtlAdjuster().adjust(getCacheTtl(response));

        return cache.getLastModifiedTime(CACHE_NAME) + ttl < System.currentTimeMillis();
    }

    public TrendResponse loadFromCache() {
        TrendResponse response = null;
        try {
            // When disabled, the shared empty response is returned instead of cached data.
            if (isEnabled()) {
                response = cachedResponse;
                if (response == null) {
                    // A read failure is logged by the catch below, and null is returned.
                    response = cache.load(CACHE_NAME, adapter);
                    cachedResponse = response;
                }
            } else {
                response = TrendResponse.getEmpty();
            }

        } catch (IOException e) {
            Log.e(TAG, "", e);
        }
        return response;
    }

    public void clearCache() {
        try {
            // The in-memory copy is cleared before the file is removed, so a later loadFromCache
            // cannot return it even if removal throws.
            cachedResponse = null;
            cache.remove(CACHE_NAME);

        } catch (IOException e) {
            Log.e(TAG, "", e);
        }
    }

    public interface TrendListener {
        void onResponse(TrendResponse response);
    }
}

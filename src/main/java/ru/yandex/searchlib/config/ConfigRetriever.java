/*
 * Fetches the install type for this install once and stores it in local preferences, running the
 * network call on the given executor. retrieve starts doRetrieve, which is skipped while a request
 * is in flight; its task also skips the call when an install type is already stored or no tracking
 * id exists. Failures that may pass are retried through scheduleRetry, which posts doRetrieve to
 * the main thread after a back-off delay, only on Wi-Fi and up to five times, then resets its
 * counter and back-off.
 */
package ru.yandex.searchlib.config;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import ru.yandex.searchlib.json.StandaloneJsonAdapterFactory;
import ru.yandex.searchlib.network.ExponentialBackOff;
import ru.yandex.searchlib.network.HttpRequestExecutor;
import ru.yandex.searchlib.network.NetworkExecutorProvider;
import ru.yandex.searchlib.network.Parser;
import ru.yandex.searchlib.preferences.LocalPreferences;
import ru.yandex.searchlib.preferences.LocalPreferencesHelper;
import ru.yandex.searchlib.util.Log;
import ru.yandex.searchlib.util.NetworkUtil;

public class ConfigRetriever {
    private static final String TAG = "SearchLib:ConfigRetriever";

    /**
     * Bounds for the back-off delays between retries: 500 ms at the least and 20000 ms at the
     * most.
     */
    private static final long MIN_BACKOFF_MS = TimeUnit.MILLISECONDS.toMillis(500);
    private static final long MAX_BACKOFF_MS = TimeUnit.SECONDS.toMillis(20);
    private final Context context;
    private ExponentialBackOff backOff;

    private final Executor executor;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    final NetworkExecutorProvider networkExecutorProvider;
    final LocalPreferencesHelper preferencesHelper;
    final StandaloneJsonAdapterFactory jsonAdapterFactory;

    /**
     * Retries made in the current series; changed only in scheduleRetry and reset to 0 when a
     * series ends.
     */
    private int retryCount = 0;

    /**
     * Guards against two concurrent fetches; volatile because it is set on the calling thread and
     * cleared on the executor thread.
     */
    volatile boolean requestInProgress = false;

    public ConfigRetriever(Context context, Executor executor,
                         NetworkExecutorProvider networkExecutorProvider,
                         LocalPreferencesHelper preferencesHelper,
                         StandaloneJsonAdapterFactory jsonAdapterFactory) {
        backOff = new ExponentialBackOff(MIN_BACKOFF_MS, MAX_BACKOFF_MS);
        this.context = context;
        this.executor = executor;
        this.networkExecutorProvider = networkExecutorProvider;
        this.preferencesHelper = preferencesHelper;
        this.jsonAdapterFactory = jsonAdapterFactory;
    }


    public void retrieve() {
        doRetrieve();
    }

    void doRetrieve() {
        if (!requestInProgress) {
            requestInProgress = true;

            executor.execute(new Runnable() {
                @Override
                public void run() {
                    final LocalPreferences preferences = preferencesHelper.getLocalPreferences();
                    try {
                        // Once an install type is stored, later calls do nothing here, retries
                        // included.
                        if (!TextUtils.isEmpty(preferences.getInstallType())) {
                            Log.debug(TAG, "already have install type, skip config retrieving");
                            return;
                        }

                        final String trackingId = preferences.getTrackingId();
                        if (TextUtils.isEmpty(trackingId)) {
                            Log.debug(TAG, "No tracking id, skip config retrieving");
                            return;
                        }
                        ConfigResponse configResponse = networkExecutorProvider.getRequestExecutorFactory()
                                .<ConfigResponse>create().execute(new ConfigRequest(jsonAdapterFactory, trackingId));
                        preferences.setInstallType(configResponse.getInstallType());
                    } catch (InterruptedException | InterruptedIOException ignored) {
                        Log.debug(TAG, "Interrupted");
                        // Restores the interrupt flag so the executor thread still sees it; no
                        // retry is scheduled for an interrupt.
                        Thread.currentThread().interrupt();
                    } catch (IOException | Parser.IncorrectResponseException e) {
                        Log.error(TAG, "", e);
                        // Network and parse failures are treated as transient and go through the
                        // Wi-Fi-only retry logic.
                        scheduleRetry();
                    } catch (HttpRequestExecutor.BadResponseCodeException e) {
                        final int code = e.getCode();
                        if (NetworkUtil.isRetryableResponseCode(code)) {
                            scheduleRetry();
                        } else {
                            // A non-retryable code ends retrying by storing optin as the install
                            // type, which the check at the top of the task then finds on later
                            // calls.
                            preferences.setInstallType("optin");
                        }
                        Log.error(TAG, "Bad response code: " + code, e);
                    } finally {
                        // Cleared on every exit path, early returns included, so a retry posted by
                        // scheduleRetry can start a new request instead of being skipped.
                        requestInProgress = false;
                        Log.verbose(TAG, "finish request");
                    }

                }
            });
        }
    }

    void scheduleRetry() {
        // Short-circuit order matters: off Wi-Fi the counter is not incremented. retryCount++ < 5
        // lets the values 0 to 4 through, so a series has five retries and the sixth failure lands
        // in the else branch.
        if (NetworkUtil.getConnectionType(context) == ConnectivityManager.TYPE_WIFI && retryCount++ < 5) {
            final long nextDelay = backOff.nextDelay();
            // Posts to the main looper with the delay; when it fires, doRetrieve hands the work
            // back to the executor.
            mainHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    doRetrieve();
                }
            }, nextDelay);
        } else {
            // Starts a fresh series: the next failure gets a new back-off object and five more
            // attempts.
            retryCount = 0;
            backOff = new ExponentialBackOff(MIN_BACKOFF_MS, MAX_BACKOFF_MS);
        }
    }

}

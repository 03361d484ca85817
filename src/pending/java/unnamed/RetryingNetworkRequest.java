/*
 * A network request whose retry policy comes from cached startup parameters for the context. The
 * timeout falls back to 10000 and the retry count to 0, and the backoff multiplier is 1. Both
 * connection errors and server errors are retried. Responses are wrapped together with their
 * parsed cache entry.
 */
package unnamed;

import android.content.Context;

import com.monetization.ads.network.core.NetworkResponse;

public final class RetryingNetworkRequest extends ContextualRequest {
    public RetryingNetworkRequest(Context context, String url, RequestCallback callback) {
        super(context, url, callback);
        int timeout;
        int retries;
        Integer configuredTimeout;
        Integer configuredRetries;
        StartupParams params = ListCache.getInstance().get(context);
        if (params == null || (configuredTimeout = params.requestTimeout) == null) {
            timeout = 10000;
        } else {
            timeout = configuredTimeout.intValue();
        }
        // Each setting falls back to its default on its own, whether the parameters are missing or
        // only that field is null.
        StartupParams params2 = ListCache.getInstance().get(context);
        if (params2 == null || (configuredRetries = params2.retryCount) == null) {
            retries = 0;
        } else {
            retries = configuredRetries.intValue();
        }
        setRetryPolicy(new TimeoutRetryPolicy(timeout, 1.0f, retries));
        setShouldRetryConnectionErrors(true);
        setShouldRetryServerErrors(true);
    }

    @Override
    public final ParsedResponse parseNetworkResponse(NetworkResponse httpResponse2) {
        return new ParsedResponse(httpResponse2, SharedHelpers.parseCacheEntry(httpResponse2));
    }
}

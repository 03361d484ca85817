/*
 * Application interceptor that resends a request while the response is neither successful nor a
 * 4xx, giving up after three retries. Example: 503, 503, 200 returns the 200 after two retries; a
 * 404 comes back at once; four 502s in a row return the last 502.
 */
package ru.yandex.translate.api.net;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import ru.yandex.common.utils.Log;

class RetryInterceptor implements Interceptor {

    private static final int MAX_RETRY_COUNT = 3;

    @Override
    public Response intercept(final Interceptor.Chain chain) throws IOException {
        Request request = chain.request();

        Response response = chain.proceed(request);
        // 4xx codes are treated as final client errors and never retried; an exception from
        // proceed propagates without any retry.
        boolean needRetry = !response.isSuccessful() && (response.code() < 400 || response.code() >= 500);

        int retriesCount = 0;
        while (needRetry && retriesCount < MAX_RETRY_COUNT) {
            Log.debug("intercept", "Request is not successful - " + (retriesCount));

            retriesCount++;
            // Closed first: OkHttp refuses a new request while the failed one's response is open.
            response.close();
            response = chain.proceed(request);
            needRetry = !response.isSuccessful() && (response.code() < 400 || response.code() >= 500);
        }

        return response;
    }
}

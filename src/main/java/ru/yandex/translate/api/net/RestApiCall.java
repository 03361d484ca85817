/*
 * Runs a Retrofit Call synchronously, makes up to three attempts when exceptions are thrown, and
 * turns the result into a YaResponse, while another thread may cancel the call through a shared
 * single-thread executor. Error HTTP codes are not retried here; that is left to RetryInterceptor
 * in the client. A Retrofit Call runs only once, so onContinueCall swaps in a clone before each
 * rerun, and the call field always holds the latest attempt, which is the one runInBackground
 * cancels.
 */
package ru.yandex.translate.api.net;

import java.io.IOException;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

import retrofit2.Call;
import retrofit2.Response;

import ru.yandex.common.utils.Log;

public class RestApiCall<T> implements IHttpEngine<T> {

    /**
     * Attempt limit for executeWithRetry, counted across all calls to it on one instance.
     */
    private static final int MAX_RESPONSE_ERRORS_COUNT = 3;

    Call<T> call;
    /**
     * One static thread serves every instance, so cancels from all calls run in submission order.
     */
    private static ScheduledExecutorService executor = Executors
            .newSingleThreadScheduledExecutor();

    /**
     * Never reset after construction: a call that succeeds on attempt 2 leaves it at 2, so a later
     * executeWithRetry on the same object gets only one more attempt.
     */
    private int retryCount = 0;

    public RestApiCall(Call<T> call) {
        this.call = call;
        retryCount = 0;
    }

    // cancels the current call on the background executor
    @Override
    public synchronized void runInBackground() {
        if (call == null || executor == null) {
            return;
        }
        executor.submit(new Runnable() {
            @Override public void run() {
                call.cancel();
            }
        });

    }

    @Override
    public YaResponse<T> executeWithRetry() throws IOException, InterruptedException {
        // Example: two IOExceptions followed by a 200 use three attempts and return a YaResponse;
        // three exceptions in a row rethrow the last one as an IOException.
        while (retryCount < MAX_RESPONSE_ERRORS_COUNT) {
            retryCount++;
            Response<T> response;
            try {
                response = onContinueCall();
            } catch (Exception e) {
                logError( e);
                // A cancel makes the pending execute throw; it is reported as InterruptedException
                // so callers can tell it apart from a network error.
                if (call.isCanceled()) {
                    throw new InterruptedException();
                }
                // Every other exception, runtime ones included, reaches callers as an IOException.
                final IOException t = new IOException(e);
                if (retryCount >= MAX_RESPONSE_ERRORS_COUNT) {
                    throw t;
                } else {
                    continue;
                }
            }

            // A cancel that lands after the response has arrived still discards that response.
            if (call.isCanceled()) {
                throw new InterruptedException();
            }

            // Only a 2xx response keeps its body; any other code gives a YaResponse with that code
            // and a null body, and it is not retried.
            T bodyData =  response.isSuccessful() ? response.body() : null;
            YaResponse<T> yaResponse = new YaResponse<T>(response.code(), bodyData);

            return yaResponse;
        }
        // Reached only when the attempt count is already at the limit on entry, left there by
        // earlier use of this instance.
        return null;
    }

    /**
     * Makes a single attempt with no retry; every exception, a cancel during execution included,
     * becomes an IOException, and only a cancel noticed after a response has arrived becomes an
     * InterruptedException.
     */
    @Override
    public Response<T> execute() throws IOException, InterruptedException {

        final Response<T> response;
        try {
            response = onContinueCall();
        } catch (Exception e) {
            logError(e);
            final IOException t = new IOException(e);
            throw t;
        }
        if (call.isCanceled()) {
            throw new InterruptedException();
        }
        return response;

    }

    private Response<T> onContinueCall() throws IOException {
        // Retrofit throws if a Call is executed twice, so a used call is replaced by a clone with
        // the same request; storing the clone in the field lets runInBackground cancel the new
        // attempt.
        if(call.isExecuted()) {
            call = call.clone(); //set executed = false!
        }

        return call.execute();
    }

    private void logError(Exception e) {
        Log.error(e);
    }
}

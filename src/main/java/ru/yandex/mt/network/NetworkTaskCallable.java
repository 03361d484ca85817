/*
 * Base class for network calls run as a Callable, for example by TinyWorker. call builds a
 * request, sends it, checks the status and hands the response to the subclass's parseResponse. Any
 * failure along that path becomes an OnlineException. It carries the response when one arrived,
 * and null when the request could not be sent.
 */
package ru.yandex.mt.network;

import java.util.concurrent.Callable;

public abstract class NetworkTaskCallable<V> implements Callable<V> {

    protected final int timeout;
    protected final String url;

    public NetworkTaskCallable(String url, int timeout) {
        this.url = url;
        this.timeout = timeout;
    }

    @Override
    public V call() throws Exception {
        return execute();
    }

    protected V execute() throws Exception {

        NetworkRequest request = buildNetworkRequest();
        final NetworkResponse response;
        try {
            response = request.execute();
        } catch (Exception e) {
            // A null response marks that no reply arrived; the caught exception is not attached.
            throw new OnlineException(null);
        }

        // For example, code 204 passes, while 404 or 302 is thrown as an OnlineException that
        // carries the response.
        if (!NetworkResponse.isSuccessful(response.code())) {
            throw new OnlineException(response);
        }

        try {
            // Parser exceptions are wrapped the same way, together with the response whose body
            // failed to parse.
            return parseResponse(response);
        } catch (Exception e) {
            throw new OnlineException(response);
        }
    }

    protected NetworkRequest createRequest() {
        // Each call creates a fresh request that carries the timeout given to the constructor.
        NetworkRequest httpRequest = new OkNetworkRequest(url);
        httpRequest.setTimeout(timeout);
        return httpRequest;
    }

    /**
     * The request that execute sends; override to add parameters to the one super returns. The
     * default is createRequest's.
     */
    protected NetworkRequest buildNetworkRequest() {
        return createRequest();
    }

    protected abstract V parseResponse(NetworkResponse response) throws Exception;

    /**
     * The parsed result of a response, as parseResponse gives it.
     */
    protected V processResponse(NetworkResponse response) throws Exception {
        return parseResponse(response);
    }

    public static class OnlineException extends Exception {
        public final NetworkResponse response;

        /**
         * response is null when sending failed; see execute.
         */
        public OnlineException(NetworkResponse response) {
            this.response = response;
        }
    }
}

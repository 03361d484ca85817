/*
 * Runs one translate request body at background thread priority and reduces every online failure
 * to one exception type. The call either loads offline or builds a request with session
 * parameters, sends it, and parses the body only on status 200.
 */
package ru.yandex.translate.core.translate.neo;

import java.util.concurrent.Callable;

/**
 * Base for task bodies. It picks the offline or online path from data.isRefresh(), and subclasses
 * supply the offline load and the response parsing.
 */
public abstract class ExecutorTaskCallable<V> implements Callable<V> {

    protected final String url;
    protected final TranslateData data;
    protected final int timeout;

    public ExecutorTaskCallable(String url, int timeout, TranslateData data) {
        this.url = url;
        this.data = data;
        this.timeout = timeout;
    }

    @Override
    public V call() throws Exception {
        // Lowers the priority of the thread running the task, and that priority persists for later
        // work on the same pool thread.
        android.os.Process.setThreadPriority(android.os.Process.THREAD_PRIORITY_BACKGROUND);
        return data.isRefresh() ? loadOffline() : requestOnline();
    }

    protected abstract V loadOffline() throws Exception;
    protected abstract V parseResponse(NetworkRequest.NetworkResponse response) throws Exception;

    /**
     * A transport error, a non-200 status and a parser exception all become a bare
     * OnlineException, so callers see one type with no cause attached.
     */
    protected V requestOnline() throws Exception {
        NetworkRequest request = buildRequest();

        NetworkRequest.NetworkResponse response;
        try {
            response = request.execute();
        } catch (Exception e) {
            throw new OnlineException();
        }

        if (response.isSuccessful()) {
            try {
                return parseResponse(response);
            } catch (Exception e) {
                throw new OnlineException();
            }
        }

        throw new OnlineException();
    }

    /**
     * Sets the timeout, the user agent from the data tag, and three query parameters taken from
     * data; addQueryParam skips null values, so a missing value omits its parameter.
     */
    protected NetworkRequest buildRequest() {
        NetworkRequest request = new NetworkRequest(url);
        request.setTimeout(timeout);
        request.setUserAgent(data.getTag());
        request.addQueryParam("sid", data.getSession());
        request.addQueryParam("srv", data.getHint());
        request.addQueryParam("uuid", data.getUiLang());

        return request;
    }

    /**
     * Neither exception carries a message or a cause.
     */
    public static class OnlineException extends Exception {}
    public static class OfflineException extends Exception {}
}

/*
 * Base for network tasks that carry a TranslateData. call() either takes an offline path supplied
 * by the subclass or defers to the network base class. createRequest() stamps each request with a
 * user agent and query parameters drawn from that data. Subclasses supply parseResponse and
 * callOffline.
 */
package ru.yandex.translate.core.translate.neo;

import ru.yandex.mt.network.NetworkRequest;
import ru.yandex.mt.network.NetworkResponse;
import ru.yandex.mt.network.NetworkTaskCallable;

public abstract class TranslateTaskCallable<V> extends NetworkTaskCallable<V> {

    protected final TranslateData translateData;

    public TranslateTaskCallable(String baseUrl, int timeout, TranslateData translateData) {
        super(baseUrl, timeout);
        this.translateData = translateData;
    }

    @Override
    public V call() throws Exception {
        // When isRefresh() is true, no request is built or sent, and the subclass's callOffline
        // result is returned instead.
        if (translateData.isRefresh()) {
            return callOffline();
        }
        return super.call();
    }

    @Override
    protected NetworkRequest createRequest() {
        // Subclasses that override createRequest call this first, so these shared parameters are
        // added before their own.
        NetworkRequest request = super.createRequest();
        request.setUserAgent(translateData.getTag());
        request.addQueryParam("sid", translateData.getSession());
        request.addQueryParam("srv", translateData.getHint());
        request.addQueryParam("uuid", translateData.getUiLang());
        return request;
    }

    @Override
    protected abstract V parseResponse(NetworkResponse response) throws Exception;

    protected abstract V callOffline() throws Exception;

    /**
     * Thrown by subclasses when the offline path cannot produce a result.
     */
    public static class OfflineException extends Exception { }

}

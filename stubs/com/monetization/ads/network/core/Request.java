// Stand-in for the ads SDK (com.monetization.ads): a queued network request, its method, URL, error listener, cache and retry settings and tag.
package com.monetization.ads.network.core;

import unnamed.CacheEntry2;

public abstract class Request {
    public final int method;
    public final String url;
    public final Object errorListener;
    private boolean shouldCache = true;
    private Object retryPolicy;
    private Object tag;
    private CacheEntry2 cacheEntry;

    public Request(int method, String url, Object errorListener) {
        this.method = method;
        this.url = url;
        this.errorListener = errorListener;
    }

    public String getUrl() {
        return this.url;
    }

    public void setShouldCache(boolean shouldCache) {
        this.shouldCache = shouldCache;
    }

    public void setRetryPolicy(Object retryPolicy) {
        this.retryPolicy = retryPolicy;
    }

    public void setTag(Object tag) {
        this.tag = tag;
    }

    /**
     * In this stub the result is always null, since nothing here sets the entry; the library's
     * request carries the cache entry it was served from.
     */
    public CacheEntry2 getCacheEntry() {
        return this.cacheEntry;
    }

    public abstract void deliverResponse(Object response);

    public abstract Object parseNetworkResponse(NetworkResponse response);
}
